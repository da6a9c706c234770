// Stand-in for a minified kind-switched library lambda (pj.j): kind 19 drops a cancelled request from its queue;
// kind 17 emits an interaction without suspending once the emitting job ends; other kinds do nothing.
package pj

class j(private val kind: Int, private val first: Any?, private val second: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 17) {
            (first as androidx.compose.foundation.interaction.MutableInteractionSource)
                .tryEmit(second as androidx.compose.foundation.interaction.Interaction)
            return
        }
        if (kind != 19) return
        val requests = (first as? f0.d_2)?.b ?: return
        for (index in 0 until requests.c) {
            if (requests.a[index] === second) {
                System.arraycopy(requests.a, index + 1, requests.a, index, requests.c - index - 1)
                requests.c--
                requests.a[requests.c] = null
                break
            }
        }
    }
}
