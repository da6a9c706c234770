/*
 * Runs a three-step swipe tutorial inside an expanded bottom sheet. onViewCreated calls firstStep,
 * then configures the card stack. Each step logs an analytics event, allows one swipe direction,
 * binds a TutoCardStyle and rewires the buttons. A swipe in the allowed direction or a Next press
 * moves forward: Left leads to step two, Top to step three, and Right dismisses the sheet. While a
 * card drags, the sheet cannot be dragged and one arrow fades; rewinding, cancelling or a new card
 * appearing makes the sheet draggable again.
 */
package app.tutorial3

import tracking.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator
import app.auth.dialog.BaseBottomSheetDialogFragment
import app.auth.dialog.TutoCardAdapter
import cardswipe.SwipeCallback
import swipe.SwipeDirection
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import io.solvevia.android.R
import io.solvevia.android.databinding.BottomSheetCardHelpBinding
import analytics.AnalyticsEvent
import app.helpers.animateAlphaTranslate
import app.helpers.showTooltipSimple
import app.util.CommonUtils

class CleaningTutorialBottomSheet : BaseBottomSheetDialogFragment(),
    SwipeCallback {

    private val cleaningPrefs: Analytics by lazy { CommonUtils.analytics }

    /**
     * Lazy caches its first result, so it must first be read once the dialog exists; onResume is
     * the earliest shown read, and a null result makes every use a no-op.
     */
    private val bottomSheetBehavior by lazy {
        (dialog as? BottomSheetDialog)?.behavior
    }

    private val tutorialAdapter : TutoCardAdapter by lazy { TutoCardAdapter() }

    /**
     * Passing this as the listener routes card events into the onCard methods; requireContext
     * needs an attached fragment, and the first access comes from firstStep.
     */
    private val cardStackManager: CardStackLayoutManager by lazy {
        CardStackLayoutManager(requireContext(), this)
    }

    private var _binding: BottomSheetCardHelpBinding? = null
    /**
     * Throws if read while _binding is null, so it is usable only after onCreateView.
     */
    private val binding: BottomSheetCardHelpBinding get() = _binding!!

    override fun getBottomSheetTheme(): Int = R.style.TutoBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BottomSheetCardHelpBinding.inflate(inflater, container, false).apply {
        // Stored before the root is returned so that onViewCreated can read binding.
        _binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the manager settings below, and its first access to cardStackManager creates
        // the manager.
        firstStep()
        binding.run {
            cardStackManager.apply {
                r.stackFrom = 2
                D0()
                E0()
                r.swipeableMethod = 3
            }
            cardStackTuto.run {
                layoutManager = cardStackManager
                adapter = tutorialAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            cardStackManager.r.visibleCount = 1
            // Animates the stack in after an 800 ms duration with a 200 ms delay, overshooting by
            // the interpolator's 1.5 tension.
            binding.cardStackTuto.animateAlphaTranslate(
                duration = 800L,
                startOffset = 200L,
                OvershootInterpolator(1.5f)
            )
        }
    }

    fun firstStep() {
        cleaningPrefs.trackEvent(requireActivity(), AnalyticsEvent.CLEANING_TUTO_BS_1, false)
        // Only a left swipe is allowed, and onCardSwiped maps it to step two, the same as the Next
        // button.
        cardStackManager.r.allowedDirections = listOf(SwipeDirection.Left)
        bindStep(TutoCardStyle.TUTO_AUTO_DELETE)
        binding.buttonTutoCardNext.setOnClickListener {
            showSecondStep()
        }
    }

    fun showSecondStep() {
        cleaningPrefs.trackEvent(requireActivity(), AnalyticsEvent.CLEANING_TUTO_BS_2, false)
        // The adapter count is 2 for this step and 1 in step three.
        tutorialAdapter.itemCount = 2
        binding.imageViewTutoCardStep.setImageResource(R.drawable.ic_indicator_2)
        cardStackManager.r.allowedDirections = listOf(SwipeDirection.Top)
        bindStep(TutoCardStyle.TUTO_DELETE)
        binding.buttonTutoCardNext.setOnClickListener {
            showThirdStep()
        }
        // The Back button appears here because bindStep shows it for any arrowIndex above 0.
        binding.buttonTutoCardNext.setText(R.string.global_cta_next)
        binding.buttonTutoCardBack.setOnClickListener {
            dismiss()
        }
    }

    fun showThirdStep() {
        cleaningPrefs.trackEvent(requireActivity(), AnalyticsEvent.CLEANING_TUTO_BS_3, false)
        tutorialAdapter.itemCount = 1
        binding.imageViewTutoCardStep.setImageResource(R.drawable.ic_indicator_3)
        cardStackManager.r.allowedDirections = listOf(SwipeDirection.Right)
        bindStep(TutoCardStyle.TUTO_KEEP)
        binding.buttonTutoCardBack.setOnClickListener {
            dismiss()
        }
        binding.buttonTutoCardNext.setText(R.string.global_cta_understood)
        // On the last step both buttons close the sheet, as a right swipe does.
        binding.buttonTutoCardNext.setOnClickListener {
            dismiss()
        }
    }

    /**
     * arrowIndex picks the single visible arrow: 0 top, 1 right, 2 left. Alphas go back to 1
     * because dragging fades them, and Back is hidden for index 0.
     */
    fun bindStep(style: TutoCardStyle) {
        binding.run {
            textViewTutoCardTitle.showTooltipSimple(getString(style.title), style.textStyle)
            imageViewTutoCardStep.setImageResource(style.imageRes)
            imageViewTutoCardsRightArrow.isVisible = style.arrowIndex == 1
            imageViewTutoCardsTopArrow.isVisible = style.arrowIndex == 0
            imageViewTutoCardsLeftArrow.isVisible = style.arrowIndex == 2
            imageViewTutoCardsLeftArrow.alpha = 1.0f
            imageViewTutoCardsRightArrow.alpha = 1.0f
            imageViewTutoCardsTopArrow.alpha = 1.0f
            buttonTutoCardBack.isVisible = style.arrowIndex > 0
        }
    }

    override fun onResume() {
        super.onResume()
        // 3 is BottomSheetBehavior.STATE_EXPANDED, and skipCollapsed makes a hide skip the
        // collapsed state.
        bottomSheetBehavior?.state = 3
        bottomSheetBehavior?.skipCollapsed = true
    }

    override fun onCardDragging(direction: SwipeDirection?, ratio: Float) {
        // isDraggable is set false while a card drags and back to true on rewind, cancel or appear.
        bottomSheetBehavior?.isDraggable = false
        // A drag fades one arrow by its ratio, so a left drag at ratio 0.4 leaves the top arrow at
        // 0.6; a null or other direction re-expands the sheet.
        when (direction) {
            SwipeDirection.Left -> binding.imageViewTutoCardsTopArrow.alpha = 1 - ratio
            SwipeDirection.Top -> binding.imageViewTutoCardsRightArrow.alpha = 1 - ratio
            SwipeDirection.Right -> binding.imageViewTutoCardsLeftArrow.alpha = 1 - ratio
            else ->bottomSheetBehavior?.state = 3
        }
    }

    override fun onCardSwiped(direction: SwipeDirection?) {
        // Only the step's allowed direction can complete a swipe, so each branch advances from the
        // step that allows it, and a null direction does nothing.
        when (direction) {
            SwipeDirection.Left -> {
                showSecondStep()
            }
            SwipeDirection.Top -> {
                showThirdStep()
            }
            SwipeDirection.Right -> {
                dismiss()
            }
            else -> { }
        }
    }

    override fun onCardRewound() {
        // Restores every arrow that a drag faded, along with sheet dragging.
        binding.imageViewTutoCardsLeftArrow.alpha = 1.0f
        binding.imageViewTutoCardsRightArrow.alpha = 1.0f
        binding.imageViewTutoCardsTopArrow.alpha = 1.0f
        bottomSheetBehavior?.isDraggable = true
    }

    override fun onCardCanceled() {
        bottomSheetBehavior?.isDraggable = true
    }
    override fun onCardAppeared(view: View?, position: Int) {
        bottomSheetBehavior?.isDraggable = true
    }
}
