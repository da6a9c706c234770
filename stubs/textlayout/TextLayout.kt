// Stand-in for Compose's TextLayoutResult (library internal members used by selection).
package textlayout

interface TextLayout {
    fun getLineForOffset(offset: Int): Int
    fun getWordBoundary(offset: Int): Long
    fun getBidiRunDirection(offset: Int): Int
}
