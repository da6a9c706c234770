/*
 * Shows a demo bottom sheet built from the bottom_sheet_demo layout. onCreateView inflates the
 * layout, checks that each required child view exists, and stores the root and the views it needs
 * in binding. onViewCreated then reads binding with !!, so it relies on onCreateView having
 * returned normally. It expands the sheet, wires a two-page pager to its dots indicator, installs
 * the two click listeners and records a screen event through the lazily created analytics.
 */
package app.demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.m1_2
import androidx.viewpager2.widget.ViewPager2
import app.auth.dialog.BaseBottomSheetDialogFragment
import app.fragment.args.ScreensPagerAdapter
import views.ViewFinder as ViewLookup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import io.solvevia.android.R
import tracking.Analytics

class BottomSheetDemoFragment : BaseBottomSheetDialogFragment() {

    /**
     * Stays null until onCreateView finds every required view. onViewCreated dereferences it with
     * !!, so it throws if that step did not complete.
     */
    var binding: m1_2? = null

    /**
     * Nothing is created when the fragment is constructed. DemoCallbacks.analyticsFactory runs on
     * the first read of value, which happens only at the tracking call in onViewCreated.
     */
    @JvmField
    val viewModel: Lazy<Analytics> = lazy(DemoCallbacks.analyticsFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the dialog itself.
        val view = inflater.inflate(R.layout.bottom_sheet_demo, container, false)
        // Every view of the layout must be present, the first missing one is reported
        var id = R.id.buttonConnectMailbox
        val buttonConnectMailbox = ViewLookup.findChildView(view, R.id.buttonConnectMailbox) as MaterialButton?
        if (buttonConnectMailbox != null) {
            id = R.id.buttonContinueDemo
            // id is reassigned before each lookup, so when a view is missing, id names that
            // lookup's resource. The mailbox, subtitle, title and handle views are only checked
            // for presence and are never passed to binding.
            val buttonContinueDemo = ViewLookup.findChildView(view, R.id.buttonContinueDemo) as TextView?
            if (buttonContinueDemo != null) {
                id = R.id.dotsIndicator
                val dotsIndicator = ViewLookup.findChildView(view, R.id.dotsIndicator) as DotsIndicator?
                if (dotsIndicator != null) {
                    id = R.id.mailbox
                    if (ViewLookup.findChildView(view, R.id.mailbox) as ImageView? != null) {
                        id = R.id.textViewDemoSubtitle
                        if (ViewLookup.findChildView(view, R.id.textViewDemoSubtitle) as TextView? != null) {
                            id = R.id.textViewDemoTitle
                            if (ViewLookup.findChildView(view, R.id.textViewDemoTitle) as TextView? != null) {
                                id = R.id.viewHandle
                                if (ViewLookup.findChildView(view, R.id.viewHandle) as CardView? != null) {
                                    id = R.id.viewPager
                                    val viewPager = ViewLookup.findChildView(view, R.id.viewPager) as ViewPager2?
                                    if (viewPager != null) {
                                        // The layout root must be a ConstraintLayout, otherwise
                                        // this cast throws ClassCastException.
                                        val layout = view as ConstraintLayout
                                        binding = m1_2(
                                            layout,
                                            buttonConnectMailbox,
                                            buttonContinueDemo,
                                            dotsIndicator,
                                            viewPager,
                                            26
                                        )
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if dotsIndicator is absent, id still holds R.id.dotsIndicator, and the
        // message contains that resource's full name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast below needs the dialog to be a BottomSheetDialog. If it is not, a
        // ClassCastException is raised before any pager wiring happens.
        super.onViewCreated(view, savedInstanceState)

        // Open the sheet fully expanded
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Inside with, this is the adapter, so it can be assigned directly to the pager. The dots
        // indicator is linked only after the adapter is set.
        with(ScreensPagerAdapter(this, 2)) {
            val viewPager = binding!!.y as ViewPager2
            viewPager.adapter = this
            (binding!!.e as DotsIndicator).setViewPager2(viewPager)

            // run makes the binding's members the receiver. The two listeners take the same
            // fragment and differ only in their integer argument.
            binding!!.run {
                (c as MaterialButton).setOnClickListener(DemoExitClickListener(this@BottomSheetDemoFragment, 0))
                (d as TextView).setOnClickListener(DemoExitClickListener(this@BottomSheetDemoFragment, 1))
            }
        }

        // Logging event
        viewModel.value.trackScreen(
            requireActivity(),
            "demo_mode_exit_suggestion",
            true
        )
    }

}
