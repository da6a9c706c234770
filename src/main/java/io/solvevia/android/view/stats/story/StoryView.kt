/*
 * Shows a paged story made of a ViewPager2 of pages and a LinearLayout of ProgressBars, one bar
 * per page. startProgressAnimation fills the previous bar and animates the current one over eight
 * seconds, then notifies the listener. Touch interception only watches gestures: a short tap moves
 * forward or back, and a longer press pauses the animation and then resumes it. setAdapter must be
 * called before any touch arrives, because the adapter is dereferenced with !!.
 */
package io.solvevia.android.view.stats.story

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import listener.StoryListener

import io.solvevia.android.R

import animation.EndAnimatorListener

import callback.AdapterObserver
import callback.PageCallback

import bindings.LayoutBinding

class StoryView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /*Story Properties*/
    private val storyDuration: Long = 8000 // 8 secondes
    /**
     * Only stored here; itemCount is read through !!, which throws if no adapter was set.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    private var listener: StoryListener? = null

    /*View Properties*/
    private var progressAnimator: ObjectAnimator? = null

    /*Touch Properties*/
    private var touchDownTime: Long = 0
    /**
     * The x of the last ACTION_DOWN, compared against the pager width on ACTION_UP.
     */
    private var touchX: Float = 0F

    /**
     * Unregistered from the adapter in onViewRemoved.
     */
    private val pageChangeCallback = AdapterObserver(3, this)
    private val pageChangeListener = PageCallback(3, this)
    /**
     * Inflated without attaching and then added explicitly. A required child that is missing fails
     * fast with a NullPointerException naming its ID.
     */
    private val binding: LayoutBinding =
        LayoutInflater.from(context).inflate(R.layout.custom_view_story, this, false).let {
            addView(it)
            val containerProgress: LinearLayout? = ViewBindings.findChildViewById(it, R.id.containerProgress)
            val viewPagerStory: ViewPager2? = ViewBindings.findChildViewById(it, R.id.viewPagerStory)
            if (containerProgress == null || viewPagerStory == null) {
                // containerProgress is checked first, so if both views are missing the message
                // names containerProgress.
                val missingId = if (containerProgress == null) {
                    R.id.containerProgress
                } else {
                    R.id.viewPagerStory
                }
                throw NullPointerException("Missing required view with ID: ".plus(it.resources.getResourceName(missingId)))
            }
            // Later code reads content as the ViewPager2 and container as the LinearLayout of
            // progress bars.
            LayoutBinding(it as ConstraintLayout, containerProgress, viewPagerStory, 3)
        }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }

    fun setListener(listener: StoryListener?) {
        this.listener = listener
    }

    /**
     * This runs when any child of this layout is removed, and it then drops the callbacks, the
     * animator and the listener.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        (binding.content as ViewPager2).unregisterOnPageChangeCallback(pageChangeListener)
        adapter?.unregisterAdapterDataObserver(pageChangeCallback)
        progressAnimator?.cancel()
        listener = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // On the last page nothing is intercepted; with 5 items, currentItem 4 returns at once, so
        // taps there neither pause nor navigate.
        if ((binding.content as ViewPager2).currentItem == adapter!!.itemCount - 1) {
            return false
        }
        // Every path returns false, so children still receive the touches; this method only
        // observes them.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                progressAnimator?.pause()
                touchX = ev!!.x
                touchDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                // A release within 400 ms counts as a tap. A longer press only resumes the
                // animation paused on ACTION_DOWN.
                if (System.currentTimeMillis() - touchDownTime < 400) {
                    // A tap past the first eighth of the width moves forward. With a width of 800
                    // the threshold is 100 (integer division), so a tap at x=50 goes back instead.
                    if (touchX > (binding.content as ViewPager2).width / 8 && (binding.content as ViewPager2).currentItem != adapter!!.itemCount) {
                        goToNextPage()
                        return false
                    }
                    // Goes back one page, or on the first page restarts the bar animation from
                    // zero.
                    if ((binding.content as ViewPager2).currentItem > 0) {
                        (binding.content as ViewPager2).setCurrentItem((binding.content as ViewPager2).currentItem - 1, true)
                    } else {
                        startProgressAnimation()
                    }
                } else {
                    progressAnimator?.resume()
                }
            }
        }
        return false
    }

    fun startProgressAnimation() {
        // Fills the previous page's bar to 100, so that bar stays complete after moving forward.
        if ((binding.content as ViewPager2).currentItem > 0) {
            (binding.container as LinearLayout).children.elementAtOrNull(
                (binding.content as ViewPager2).currentItem - 1,
            ).let { (it as ProgressBar).progress = 100 }
        }
        (binding.container as LinearLayout).children.elementAtOrNull((binding.content as ViewPager2).currentItem).let {
            // This needs a ProgressBar at the current index; if there is none, the cast of the
            // null result throws.
            val progressBar = (it as ProgressBar)
            val progressFrom: Int? = 0
            // progressFrom is always 0, so each page's bar animates from 0 to 100 over
            // storyDuration.
            progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressFrom ?: progressBar.progress, 100).apply {
                duration = storyDuration
                addListener(
                    EndAnimatorListener {
                        // Completion goes to the current listener, which is null after
                        // onViewRemoved.
                        listener?.onStoryCompleted()
                    },
                )
                start()
            }
        }
    }

    fun goToNextPage() {
        // The bound stops at the last page, and this call does not start a bar animation itself.
        if ((binding.content as ViewPager2).currentItem < adapter!!.itemCount - 1) {
            (binding.content as ViewPager2).setCurrentItem((binding.content as ViewPager2).currentItem + 1, true)
        }
    }
}
