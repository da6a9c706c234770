// Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in the library).
package androidx.recyclerview.widget

import android.view.View

interface g2_2 {
    fun o(): Int
    fun h(): Int
    fun m(i: Int): View
    fun j(view: View): Int
    fun q(view: View): Int
}
