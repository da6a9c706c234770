/*
 * Runs the swipe tutorial that opens demo mode: the user swipes one card left, then up, then
 * right, and then moves on to the home screen. onCreate builds the presenter on the main
 * dispatcher, sets up the card stack and attaches the presenter. Each swipe comes back through
 * onCardSwiped, which shrinks the adapter, changes the step indicator, allows only the next
 * direction and calls animateHint. animateHint shares the single animator field, so only one hint
 * arrow bounces at a time. The last swipe hides the cards, plays the bubble animation and starts
 * HomeActivity.
 */
package io.solvevia.android.view.landing.demo.tutorial

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import ej.SubscriptionListener
import io.solvevia.android.databinding.ActivityTutoCardDemoBinding
import io.solvevia.android.R
import io.solvevia.android.data.entity.Subscription
import swipe.SwipeDirection
import jh.TutoCardListener
import app.auth.dialog.TutoCardAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pg.TutoCardRepository
import app.helpers.animateAlphaTranslate as animateAppearance
import app.helpers.fadeOut
import app.helpers.setHighlightedText as setTextWithColor
import wj.TutoCardPresenter
import wj.TutoCardView
import app.ui.base.BaseActivity
import io.solvevia.android.view.home.HomeActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class TutoCardActivity : BaseActivity(), TutoCardView, TutoCardListener, SubscriptionListener {

    /**
     * Lazy, so it is built on first use in onCreate. The activity is passed twice, as the context
     * and as the callback target for card events.
     */
    private val cardStackLayoutManager: CardStackLayoutManager by lazy { CardStackLayoutManager(this, this) }
    private val cardAdapter: TutoCardAdapter by lazy { TutoCardAdapter() }

    private lateinit var presenter: TutoCardPresenter
    private lateinit var binding: ActivityTutoCardDemoBinding
    /**
     * Holds the looping hint animation so it can be cancelled, either when the next hint starts or
     * in onDestroy.
     */
    private var animator : ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutoCardDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val tutoCardRepository =
            TutoCardRepository(subscriptionRepository)
        // Main is passed as the presenter's scheduler, so whatever it dispatches on it runs on the
        // UI thread.
        val scheduler = Dispatchers.Main
        presenter = TutoCardPresenter(
            tutoCardRepository,
            scheduler
        )

        binding.content.root.setVisibility(View.VISIBLE)

        binding.content.cardStackTuto.setVisibility(View.VISIBLE)
        cardStackLayoutManager.r.visibleCount = 1
        binding.content.textViewTutoCardAction.animate().alpha(1f).start()


        binding.content.cardStackTuto.animateAppearance(800L, 200L, OvershootInterpolator(1.5f))

        // card stack settings
        cardStackLayoutManager.apply {
            r.stackFrom = 2
            I0()
            J0()
            r.swipeableMethod = 3
        }
        binding.content.cardStackTuto.apply {
            layoutManager = cardStackLayoutManager
            adapter = cardAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }


        // Attached only after the layout manager and adapter are set, so any callback from the
        // presenter finds a ready card stack.
        presenter.attach(this)

    }

    override fun showSubscription(subscription: Subscription) {
        throw UninitializedPropertyAccessException("lateinit property adapterCleaning has not been initialized")
    }

    override fun onDestroy() {
        // The hint animator repeats forever, so it is stopped here before the presenter is
        // detached and the activity is torn down.
        binding.content.textViewTutoCardAction.clearAnimation()
        animator?.cancel()
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Each direction is one tutorial step, and each step allows only the next one: Left leads to
     * Top, Top to Right, and Right ends the tutorial. Each branch runs only when presenter.view is
     * not null.
     */
    override fun onCardSwiped(direction: SwipeDirection?) {
        when (direction) {
            SwipeDirection.Left -> presenter.view?.apply {
                analyticsManager.trackScreen(this@TutoCardActivity, "demo_mode_onboarding_3", true)
                // The item count goes down by one per step (2, 1, 0), which matches the three
                // swipes.
                cardAdapter.setItemCount(2)
                binding.content.imageViewTutoCardsLeftArrow.setVisibility(View.GONE)
                binding.imageViewTutoCardStep.setImageResource(R.drawable.ic_indicator_2_3)
                (binding.content.cardStackTuto.getLayoutManager() as? CardStackLayoutManager)?.setDirections(
                    listOf(SwipeDirection.Top)
                )
                // autoDelete=true picks R.color.delete for the hint text and shows the delete
                // panel.
                animateHint(R.string.slide_up_keep_receive, binding.content.imageViewTutoCardsTopArrow, "translationY", 40f, autoDelete = true
                )
            }
            SwipeDirection.Top -> presenter.view?.apply {
                analyticsManager.trackScreen(this@TutoCardActivity, "demo_mode_onboarding_4", true)
                cardAdapter.setItemCount(1)
                binding.content.imageViewTutoCardsTopArrow.setVisibility(View.GONE)
                binding.imageViewTutoCardStep.setImageResource(R.drawable.ic_indicator_3_3)
                (binding.content.cardStackTuto.getLayoutManager() as? CardStackLayoutManager)?.setDirections(
                    listOf(SwipeDirection.Right)
                )
                // letter=true picks R.color.keep and shows the keep panel. translationX makes the
                // right arrow bounce sideways.
                animateHint(R.string.slide_right, binding.content.imageViewTutoCardsRightArrow, "translationX", 40f, letter = true
                )
            }
            SwipeDirection.Right -> presenter.view?.apply {
                analyticsManager.trackScreen(this@TutoCardActivity, "demo_mode_onboarding_5", true)
                cardAdapter.setItemCount(0)
                binding.content.imageViewTutoCardsRightArrow.setVisibility(View.GONE)
                binding.content.root.setVisibility(View.GONE)
                binding.spam.root.setVisibility(View.GONE)
                binding.toolbarTutoCard.setVisibility(View.GONE)
                binding.bubble.root.setVisibility(View.VISIBLE)
                // Runs in lifecycleScope, so the bubble animation is cancelled if the activity is
                // destroyed first. Its callback opens HomeActivity and finishes this one.
                lifecycleScope.launch {
                    binding.bubble.textBubble.animateBubbleContent {
                        // Records acceptance before leaving. HomeActivity opens only after the
                        // bubble content animation calls this callback.
                        acceptEntry(FoxConstants.INTRO_YES, "accepted tuto demo")
                        Intent(
                            this@TutoCardActivity,
                            HomeActivity::class.java
                        ).also {
                            startActivity(it)
                            // finish removes the tutorial from the back stack, so Back from
                            // HomeActivity does not return here.
                            finish()
                        }
                    }

                    // Starts after animateBubbleContent returns, in the same coroutine.
                    binding.bubble.bubbleTip.animateTip()

                }
            }
            else -> {}
        }
    }

    override fun onStackEmpty() {

    }

    override fun onCardCanceled() {
        //do nothing
    }

    override fun onCardAppeared() {
        //do nothing
    }

    override fun onCardClick(view: View, position: Int) {
        //do nothing
    }

    /**
     * Brings all three arrows back to full opacity after fadeArrow has dimmed them.
     */
    override fun showArrows() {
        with(binding.content) {
            imageViewTutoCardsRightArrow.alpha = 1f
            imageViewTutoCardsTopArrow.alpha = 1f
            imageViewTutoCardsLeftArrow.alpha = 1f
        }
    }

    /**
     * The arrow for the given direction dims as the ratio grows: a ratio of 0.25 gives alpha 0.75,
     * and 1 hides it. Other directions change nothing.
     */
    override fun fadeArrow(direction: SwipeDirection, ratio: Float) {
        when (direction) {
            SwipeDirection.Left -> binding.content.imageViewTutoCardsLeftArrow.alpha = 1 - ratio
            SwipeDirection.Top -> binding.content.imageViewTutoCardsTopArrow.alpha = 1 - ratio
            SwipeDirection.Right -> binding.content.imageViewTutoCardsRightArrow.alpha =
                1 - ratio
            else -> {/*Do nothing*/
            }
        }
    }

    private fun animateHint(
        text: Int,
        target: ImageView, property: String,
        magnitude: Float,
        nothing: Boolean = false,
        autoDelete: Boolean = false,
        letter: Boolean = false
    ) {
        // Only the first flag that is true counts, in the order autoDelete, letter, nothing. With
        // no flags set, the colour falls back to midnight.
        val color = when {
            autoDelete -> R.color.delete
            letter -> R.color.keep
            nothing -> R.color.autodelete
            else -> R.color.midnight
        }
        // clearAnimation drops any earlier fade before the new 500 ms fade-in starts. fillAfter
        // keeps the text fully opaque after the fade ends.
        binding.content.textViewTutoCardAction.apply {
            fadeOut(500L)
            setTextWithColor(getString(text), color)
            clearAnimation()
            startAnimation(AlphaAnimation(0.0f, 1.0f).apply {
                duration = 500L
                interpolator = AccelerateInterpolator()
                startOffset = 0L
                fillAfter = true
            })
        }

        when {
            autoDelete -> {binding.content.constraintCabAutoDeleteTuto.setVisibility(View.GONE)
                binding.content.constraintCabDeleteTuto.setVisibility(View.VISIBLE)
            }
            letter -> {binding.content.constraintCabDeleteTuto.setVisibility(View.GONE)
                binding.content.constraintCabKeepTuto.setVisibility(View.VISIBLE)

            }
        }

        target.setVisibility(View.VISIBLE)

        // Cancelling first stops the previous arrow's loop, so it does not keep running next to
        // the new one.
        animator?.cancel()
        // Moves the property from 0 to magnitude and back forever, one second each way. For
        // example, 40f on translationY bounces the top arrow 40 pixels down and up.
        animator = ObjectAnimator.ofFloat(target, property, 0f, magnitude).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = FastOutSlowInInterpolator()
            duration = 1000L
            start()
        }
    }
}
