// Stand-in for Compose ui-text's TextRange helpers (packed start/end).
package textrange

object TextRanges {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range ushr 32).toInt() == (range and 0xffffffffL).toInt()

    @JvmStatic
    fun length(range: Long): Int = Math.abs((range ushr 32).toInt() - (range and 0xffffffffL).toInt())
}
