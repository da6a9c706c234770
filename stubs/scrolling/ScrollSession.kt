// Stand-in for a Compose-internal scroll session (merged into u0_2 kind 22): its flags, its progress record and the scroll target.
package scrolling

import mutation.ScrollPriority

class ScrollSession {
    var inProgress = false
    var settling = false
    val progress = Progress()
    val target = Target()

    class Progress {
        var finished = false
        var cause: Throwable? = null

        fun finish() {
            finished = true
        }

        fun complete(cause: Throwable?) {
            this.cause = cause
        }
    }

    class Target {
        suspend fun scroll(priority: ScrollPriority, block: suspend (Any?) -> Any?) {
            block(null)
        }
    }
}
