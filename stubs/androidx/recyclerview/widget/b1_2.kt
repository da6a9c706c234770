// Stand-in for RecyclerView.LayoutManager's minified members (library internal names).
package androidx.recyclerview.widget

import android.view.View

abstract class b1_2 {
    @JvmField
    var o = 0

    abstract fun E(): Int
    abstract fun B(): Int
    abstract fun u(index: Int): View
}
