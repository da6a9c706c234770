/*
 * Shows a layout inflated from the custom_linearlayout_fetch layout and, while attached to a
 * window, drives a RefreshTask from a Timer thread, first after one second and then every two
 * seconds. A new task is made on each attach because a cancelled timer task cannot be scheduled
 * again. The timer itself lives as long as the view. The scale is fixed at construction from a
 * styled integer attribute.
 */
package io.solvevia.android.view.fetch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.solvevia.android.R
import vg.RefreshTask
import java.util.Timer

class FetchQuickLookView(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(context, attributeSet, 0) {

    val items = ArrayList<String>()

    val seenItems = HashSet<String>()

    /* Refresh timer used to update the elements */
    val refreshTimer = Timer()

    /* Layout scale */
    val scale: Float

    private var refreshTask: RefreshTask? = null

    init {
        val typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.FetchQuickLookView)

        try {
            // Scale is the reciprocal of the attribute at index 0 with a default of 5, so no
            // attribute gives 0.2 and a value of 4 gives 0.25.
            scale = 1f / typedArray.getInteger(0, 5)
            LayoutInflater.from(context).inflate(R.layout.custom_linearlayout_fetch, this@FetchQuickLookView, true)
        } finally { typedArray.recycle() }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshTask = RefreshTask(this).also { refreshTimer.schedule(it, 1000, 2000) }
    }

    override fun onDetachedFromWindow() {
        refreshTask?.cancel()
        refreshTask = null
        // Drops the cancelled task from the timer's queue; the timer is kept so a later attach can
        // schedule a fresh task.
        refreshTimer.purge()
        super.onDetachedFromWindow()
    }
}
