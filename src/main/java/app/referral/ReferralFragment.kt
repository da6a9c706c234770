/*
 * Shows the referral page. onCreateView inflates the layout, checks that each required view exists
 * and packs the used ones into a CleaningCardHolder; the private getters at the end read them back
 * by their role on the page. onViewCreated then wires the referee list, four click listeners and
 * an observer on referralLiveData before asking the view model to load data. The holder lives in
 * binding, and later access goes through binding!!, so those methods need the view to have been
 * created.
 */
package app.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsEvent
import app.appbar.setAppBarTitle
import app.auth.dialog.DividerItemDecoration
import app.cleaning.CleaningCardHolder
import app.referral.state.ActionLambda
import androidx.core.content.ContextCompat as Colors
import androidx.core.content.ContextCompat as Drawables
import app.search.FunctionObserver
import app.helpers.AppUtils
import app.ui.base.AbstractServicesFragment
import views.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import io.solvevia.android.R
import io.solvevia.android.view.stats.referral.ShowMoreLayout

class ReferralFragment : AbstractServicesFragment() {

    /**
     * Set in onCreateView and read with !! everywhere else, so calling copyReferralCode or
     * showNotSponsoredMessage before the view exists throws NullPointerException.
     */
    @JvmField var binding: CleaningCardHolder? = null
    lateinit var refereeAdapter: RefereeAdapter
    /**
     * Scoped to the fragment itself, so the view model outlives view recreation but not the
     * fragment. The factory result is cast, so anything other than a ViewModelProvider.Factory
     * throws ClassCastException on first access.
     */
    val viewModel: ReferralViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { ReferralsInvoker(this, 2).invoke() as ViewModelProvider.Factory },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_referral, container, false)

        // Throws for the first view missing from the layout, in declaration order
        fun <T : View> required(id: Int): T =
            ViewFinder.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val buttonReferralShare = required<MaterialButton>(R.id.buttonReferralShare)
        // Views looked up only for the presence check and not kept; if one is absent, view
        // creation still fails.
        required<CardView>(R.id.cardViewReferee)
        val cardViewReferees = required<CardView>(R.id.cardViewReferees)
        val cardViewReferral = required<CardView>(R.id.cardViewReferral)
        val cardViewReferralCode = required<CardView>(R.id.cardViewReferralCode)
        val imageViewCodeCopy = required<LottieAnimationView>(R.id.imageViewCodeCopy)
        required<ImageView>(R.id.imageViewForestHills)
        val progressReferee = required<LottieAnimationView>(R.id.progressReferee)
        val recyclerViewReferees = required<RecyclerView>(R.id.recyclerViewReferees)
        // The layout root must be a NestedScrollView, or this cast throws.
        val root = view as NestedScrollView
        val showMoreLayout = required<ShowMoreLayout>(R.id.showMoreLayout)
        val textViewRefereeDescription = required<TextView>(R.id.textViewRefereeDescription)
        required<TextView>(R.id.textViewRefereeTitle)
        val textViewReferralCode = required<TextView>(R.id.textViewReferralCode)
        required<TextView>(R.id.textViewReferralCodeTitle)
        val viewRefereeLoading = required<FrameLayout>(R.id.viewRefereeLoading)
        // The getters at the end cast each holder slot to a fixed view type, so reordering these
        // arguments can make a later access fail with ClassCastException.
        binding = CleaningCardHolder(
            root,
            buttonReferralShare,
            cardViewReferees,
            cardViewReferral,
            cardViewReferralCode,
            imageViewCodeCopy,
            progressReferee,
            recyclerViewReferees,
            showMoreLayout,
            textViewRefereeDescription,
            textViewReferralCode,
            viewRefereeLoading,
            7,
        )
        return root
    }

    override fun onDestroyView() {
        binding!!.run {
            progress.cancelAnimation()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Tracks the page on every resume rather than once per creation, and only while the
        // fragment is attached to an activity.
        activity?.let {
            analyticsManager.trackEvent(it, AnalyticsEvent.REFERRAL, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            it.setAppBarTitle(getString(R.string.referral_page_title), true)
        }

        refereeAdapter = RefereeAdapter()

        // Nested scrolling is off so the list scrolls with the enclosing NestedScrollView. Fixed
        // size tells the list that adapter changes do not alter its own size. The divider drawable
        // must resolve, or !! throws.
        binding!!.listReferees.run {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            val divider = Drawables.getDrawable(context, R.drawable.referree_list_divider)!!
            addItemDecoration(DividerItemDecoration(divider))
            adapter = refereeAdapter
        }
        // One listener class serves all four views, told apart only by the number passed with it.
        binding!!.cardViewReferral.setOnClickListener(ReferralClickListener(this, 0))
        binding!!.cardViewReferralCode.setOnClickListener(ReferralClickListener(this, 1))
        binding!!.imageViewCopy.setOnClickListener(ReferralClickListener(this, 2))
        binding!!.buttonShare.setOnClickListener(ReferralClickListener(this, 3))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and
        // registering before loadData puts the observer in place before loading starts.
        viewModel.referralLiveData.observe(viewLifecycleOwner, FunctionObserver(ActionLambda(2, this), 5))
        viewModel.loadData()
    }

    /**
     * Plays the copy animation, then puts the shown referral code on the clipboard under the
     * we_forest_code label. Nothing is copied when the fragment has no context, but the animator
     * listener is still added afterwards.
     */
    fun copyReferralCode() {
        binding!!.imageViewCopy.playAnimation()

        context?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(getString(R.string.we_forest_code), binding!!.textViewReferralCode.text)
            clipboard.setPrimaryClip(clip)
        }

        binding!!.imageViewCopy.addAnimatorListener(androidx.appcompat.widget.c_2(6, this))
    }

    fun showNotSponsoredMessage() {
        // Chooses echo_blue in dark mode and stone otherwise. requireContext throws if the
        // fragment is detached.
        val color = if (AppUtils.isDarkMode(requireContext())) {
            Colors.getColor(requireContext(), R.color.echo_blue)
        } else {
            Colors.getColor(requireContext(), R.color.stone)
        }

        binding!!.textViewRefereeDescription.text = getString(R.string.referral_not_sponsored)
        binding!!.textViewRefereeDescription.setTextColor(color)
    }
}

// The views of the referral page, as onCreateView hands them to the holder (kind 7).
private val CleaningCardHolder.buttonShare get() = mainView as MaterialButton
/**
 * Each getter casts a holder slot back to the view type placed there in onCreateView; a different
 * type in that slot throws ClassCastException on first use.
 */
private val CleaningCardHolder.cardViewReferral get() = statsView as CardView
private val CleaningCardHolder.cardViewReferralCode get() = thirdView as CardView
private val CleaningCardHolder.imageViewCopy get() = fourthView as LottieAnimationView
private val CleaningCardHolder.progress get() = fifthView as LottieAnimationView
private val CleaningCardHolder.listReferees get() = sixthView as RecyclerView
private val CleaningCardHolder.textViewRefereeDescription get() = eighthView as TextView
private val CleaningCardHolder.textViewReferralCode get() = ninthView as TextView
