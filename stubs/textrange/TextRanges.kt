// Stand-in for Compose ui-text's TextRange helpers (packed start/end).
package textrange

object TextRanges {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range ushr 32).toInt() == (range and 0xffffffffL).toInt()
}
