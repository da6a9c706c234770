// Stand-in for an AppCompat widget listener under its minified name (library internal).
package androidx.appcompat.widget

interface b1_2 {
    fun e(i: Int)
    fun p(i: Int)
    fun s(i: Int, f: Float)
}
