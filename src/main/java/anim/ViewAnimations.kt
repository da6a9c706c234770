/*
 * Fades views into sight with the view property animator.
 */
package anim

import android.view.View

object ViewAnimations {
    /** Shows the view by fading it in over durationMs. */
    @JvmStatic
    fun animateIn(view: View, durationMs: Long) {
        // Alpha goes to 0 first so the view never flashes fully opaque.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(durationMs).start()
    }
}
