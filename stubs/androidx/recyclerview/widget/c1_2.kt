// Stand-in for RecyclerView.LayoutParams with its decor insets (library internal name).
package androidx.recyclerview.widget

import android.graphics.Rect
import android.view.ViewGroup

open class c1_2(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField
    val b = Rect()
}
