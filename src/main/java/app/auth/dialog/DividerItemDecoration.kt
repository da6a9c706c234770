/*
 * Draws the divider drawable as a horizontal line beneath each visible RecyclerView child except
 * the last. Each line spans the list's width inside its left and right padding.
 */
package app.auth.dialog

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class DividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // The loop stops one short of childCount, so three visible children get two dividers and
        // none sits below the last. A list with fewer than two children draws nothing.
        for (i in 0 until parent.childCount - 1) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
