/*
 * A ConstraintLayout that inflates a row of swipe-action buttons (delete, auto-delete, sort later,
 * keep, help) plus one drag button, and keeps them in step with the view's own state. Callers
 * attach click lambdas through setActionClickListeners. showActionFor hides the row and shows the
 * drag button styled for a swipe direction; it suspends, so it must run in a coroutine. The
 * overridden setVisibility and setEnabled pass each change on to the buttons, the background
 * transition and the row's alpha. setVisibility reads helpFabHidden, so set that flag before
 * showing the view.
 */
package io.solvevia.android.view.common

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.ViewFabMenuActionsBinding
import app.helpers.setTextWithDefaultAccent
import app.helpers.AppUtils
import io.solvevia.android.R
import kotlinx.coroutines.delay
import swipe.SwipeDirection

class FabButtonsView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Passing true attaches the inflated layout as children of this view. The button fields below
     * read from binding, so binding must stay declared first, because property initializers run in
     * order.
     */
    val binding =
        ViewFabMenuActionsBinding.inflate(LayoutInflater.from(context), this, true)
    val autoDeleteFab = binding.fabAutoDelete
    val deleteFab = binding.fabDelete
    val sortLaterFab = binding.fabSortLater
    val keepFab = binding.fabKeep
    val helpFab = binding.fabHelp

    // When set, the help button is not shown again when the view becomes visible
    var helpFabHidden = false

    // False while the buttons act on the list's selection instead of the card stack
    var isCardMode = true

    val dragFab = binding.extendedFabOnDrag
    val actionsLayout: ConstraintLayout = binding.layoutFab

    fun clearClickListeners() {
        autoDeleteFab.setOnClickListener(null)
        deleteFab.setOnClickListener(null)
        sortLaterFab.setOnClickListener(null)
        keepFab.setOnClickListener(null)
        helpFab.setOnClickListener(null)
    }

    fun setActionClickListeners(
        deleteClick: () -> Unit,
        autoDeleteClick: () -> Unit,
        sortLaterClick: () -> Unit,
        keepClick: () -> Unit,
        helpClick: () -> Unit,
        selectAllFab: (() -> Unit)?,
    ) {

        deleteFab.setOnClickListener { deleteClick() }

        autoDeleteFab.setOnClickListener { autoDeleteClick() }

        sortLaterFab.setOnClickListener { sortLaterClick() }

        keepFab.setOnClickListener { keepClick() }

        helpFab.setOnClickListener { helpClick() }

        // When the lambda is null, any listener already set on layoutSelectAll stays in place.
        val selectAllClick = selectAllFab
        if (selectAllClick != null) {
            binding.layoutSelectAll.setOnClickListener { selectAllClick() }
        }
    }

    fun setupActionButton(
        @StringRes textRes: Int,
        @DrawableRes iconRes: Int,
        @ColorRes colorRes: Int,
        @ColorRes colorStroke: Int,
        maxLines: Int,
    ) {
        dragFab.setTextWithDefaultAccent(textRes)
        dragFab.setIconResource(iconRes)
        // showActionFor passes 2 lines for DELETE and AUTODELETE and 1 line for KEEP and
        // SORTLATER.
        dragFab.setLines(maxLines)

        val mContext = context

        // In dark mode the background and stroke are fixed colors, and colorRes becomes the text
        // color, so colorStroke goes unused. In light mode colorRes is the background and
        // colorStroke is the stroke.
        when {
            mContext != null && AppUtils.isDarkMode(mContext) -> {
                dragFab.setBackgroundColor(ContextCompat.getColor(mContext,R.color.midnight_express))
                dragFab.setStrokeColorResource(R.color.resolution_blue )
                dragFab.setTextColor(ContextCompat.getColor(mContext,  colorRes))
            }
            else -> {
                dragFab.setBackgroundColor(ContextCompat.getColor (context,colorRes))
                dragFab.setStrokeColorResource(colorStroke)
            }
        }
    }

    // Replaces the action buttons with the drag button styled for the given direction
    suspend fun showActionFor(direction: SwipeDirection) {
        // For any other direction the drag button keeps its previous styling, but it is still
        // shown below.
        when (direction) {
            SwipeDirection.KEEP -> setupActionButton(
                R.string.cleaning_cards_swipe_keep,
                R.drawable.ic_circle_keep,
                R.color.keep,
                R.color.lime_outline,
                1
            )
            SwipeDirection.DELETE -> setupActionButton(
                R.string.cleaning_cards_swipe_delete_title,
                R.drawable.ic_circle_delete,
                R.color.delete,
                R.color.sunset_outline,
                2
            )
            SwipeDirection.AUTODELETE -> setupActionButton(
                R.string.cleaning_cards_swipe_autodelete_title,
                R.drawable.ic_circle_auto_delete,
                R.color.autodelete,
                R.color.raspberry_outline,
                2
            )
            SwipeDirection.SORTLATER -> setupActionButton(
                R.string.sort_later,
                R.drawable.ic_circle_sort_later,
                R.color.sortlater,
                R.color.aquamarine_outline,
                1
            )
            else -> Unit
        }
        actionsLayout.visibility = View.GONE
        dragFab.visibility = View.VISIBLE
        // The extend animation starts 250 ms after the button becomes visible. If the coroutine is
        // cancelled during the delay, the button stays visible but collapsed.
        delay(250L)
        dragFab.extend()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // isEnabled already holds the new value here, because super.setEnabled ran first.
        val applyEnabledState: (FloatingActionButton) -> Unit = {
            it.isEnabled = isEnabled
        }
        for (fab in listOf(autoDeleteFab, deleteFab, sortLaterFab, keepFab, helpFab)) {
            applyEnabledState(fab)
        }

        // The row animates only when its alpha is not already at the target. The animation always
        // starts from the opposite end: enabling at alpha 0.5 jumps to 0.3 and then fades to 1.0.
        // Because && binds tighter than ||, each side pairs one state with one target.
        if (isEnabled && actionsLayout.alpha != 1.0f || !isEnabled && actionsLayout.alpha != 0.3f) {
            val animator = ObjectAnimator.ofFloat(
                (actionsLayout), "alpha",
                if (isEnabled) 0.3f else 1.0f, if (isEnabled) 1.0f else 0.3f
            )
            animator.start()
        }
    }

    fun setSelectAllView(visible: Boolean) {
        binding.layoutSelectAll.visibility = if (visible) View.VISIBLE else View.GONE
    }
    fun setSortLaterEnabled(enabled : Boolean) {
        // When disabled, the normal layout becomes INVISIBLE, so it keeps its space while the
        // disabled layout shows. When enabled, the disabled layout is GONE.
        binding.layoutSortLater.visibility = if (!enabled) View.INVISIBLE else View.VISIBLE
        binding.layoutSortLaterDisabled.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            VISIBLE -> {
                // The cross-fade runs only if the root background is a TransitionDrawable; hiding
                // the view reverses it over the same 200 ms.
                val backgroundDrawable =
                    binding.root.background as? TransitionDrawable
                backgroundDrawable?.apply {
                    isCrossFadeEnabled = true
                    startTransition(200)
                }
                actionsLayout.visibility = VISIBLE
                autoDeleteFab.show()
                deleteFab.show()
                sortLaterFab.show()
                keepFab.show()
                // The help button is left hidden while helpFabHidden is true. The GONE branch
                // below hides it along with the others either way.
                if (!helpFabHidden) {
                    helpFab.show()
                }
            }
            GONE, INVISIBLE -> {
                listOf(autoDeleteFab, deleteFab, sortLaterFab, keepFab, helpFab).forEach {
                    it.hide()
                }

                actionsLayout.visibility = GONE

                (binding.root.background as? TransitionDrawable)?.reverseTransition(200)
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
