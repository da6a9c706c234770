package app.auth.dialog

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c1_2
import androidx.recyclerview.widget.q1_2
import androidx.recyclerview.widget.z0_2

internal class DividerItemDecoration(private val divider: Drawable) : z0_2() {
    override fun g(canvas: Canvas, parent: RecyclerView, state: q1_2) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Stops one short so nothing is drawn below the last child; zero or one child draws
        // nothing.
        for (i in 0 until parent.childCount - 1) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as c1_2
            // Divider sits below the child's bottom margin, one intrinsic height tall.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
