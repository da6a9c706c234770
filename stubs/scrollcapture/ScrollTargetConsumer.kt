// Stand-in for Compose UI's scroll-capture candidate consumer (library internal).
package scrollcapture

fun interface ScrollTargetConsumer {
    fun accept(target: ScrollTarget)
}
