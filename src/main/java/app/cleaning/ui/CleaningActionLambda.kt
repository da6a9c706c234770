/*
 * Bundles several zero-argument callbacks for CleaningListFragment into one Function0, and caseId
 * picks which body invoke runs. Cases 0, 6 and 7 only return objects: the parent CleaningFragment,
 * the activity's view model store and its creation extras. Case 5 passes through the result of
 * toggleSelectAll, and cases 1 to 4 act and return Unit. The delete, block and keep actions each
 * log a click carrying the selection size before they hand adapter.selected to the fragment's view
 * model. Any other caseId builds a PreferencesViewModelFactory.
 */
package app.cleaning.ui

import androidx.lifecycle.m1_2
import analytics.ActionSource
import events.EventType
import app.helpers.AppUtils
import app.subscriptions2.CleaningFragment
import app.subscriptions2.DeleteConfirmation
import app.subscriptions2.PreferencesViewModelFactory
import app.tutorial3.CleaningTutorialBottomSheet
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState

class CleaningActionLambda(
    val fragment: CleaningListFragment,
    val caseId: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
            // The cast throws if there is no parent fragment or the parent is not a
            // CleaningFragment.
            0 -> fragment.parentFragment as CleaningFragment
            6 -> fragment.requireActivity().viewModelStore
            7 -> fragment.requireActivity().defaultViewModelCreationExtras
            1 -> {
                // The selection size goes out as a decimal string, so three selected subscriptions
                // log the value "3".
                fragment.analyticsManager.trackEvent(
                    EventType.CLICK,
                    ActionSource.DELETE,
                    value = fragment.adapter.selected.size.toString()
                )
                val viewModel = fragment.viewModel
                val subscriptions = fragment.adapter.selected
                // ask for confirmation unless the user switched it off
                if (!viewModel.preferencesManager.sharedPreferences.getBoolean(
                        "KEY_HAS_BLOCKED_DELETE_SUBSCRIPTION_CONFIRMATION",
                        false
                    )
                ) {
                    // A key that was never written reads as false, so the confirmation event is
                    // posted until the preference is set to true.
                    viewModel.postEvent(DeleteConfirmation(subscriptions))
                } else {
                    viewModel.updateSubscriptionsState(subscriptions as List<Subscription>, SubscriptionActionState.TO_DELETE)
                }
                Unit
            }
            2 -> {
                fragment.analyticsManager.trackEvent(
                    EventType.CLICK,
                    ActionSource.AUTODELETE,
                    value = fragment.adapter.selected.size.toString()
                )
                // Unlike delete, blocking and keeping act at once, with no confirmation step and
                // no preference check.
                fragment.viewModel.blockSubscriptions(fragment.adapter.selected as List<Subscription>)
                Unit
            }
            3 -> {
                fragment.analyticsManager.trackEvent(
                    EventType.CLICK,
                    ActionSource.KEEP,
                    value = fragment.adapter.selected.size.toString()
                )
                fragment.viewModel.keepSubscriptions(fragment.adapter.selected as List<Subscription>)
                Unit
            }
            4 -> {
                CleaningTutorialBottomSheet().also { tutorial ->
                    val fm = fragment.parentFragmentManager
                    val fragmentName = CleaningTutorialBottomSheet::class.java.name
                    // The tag is the class name, so this lookup finds a tutorial sheet that is
                    // still attached, and a repeated tap then drops the new instance instead of
                    // stacking a second sheet.
                    val isFragmentVisible = fm.findFragmentByTag(fragmentName) != null
                    if (!isFragmentVisible) {
                        tutorial.setTargetFragment(fragment, 0)
                        // Container id 0 adds the sheet without placing it in a view container.
                        // commitAllowingStateLoss lets the commit run even after the activity
                        // state was saved, and then the sheet is not restored.
                        fm.beginTransaction()
                            .add(0, tutorial, fragmentName)
                            .commitAllowingStateLoss()
                    }
                }
                Unit
            }
            5 -> fragment.toggleSelectAll()
            else -> fragment.run {
                // Any caseId not listed above lands here. The instant-app flag falls back to
                // false when no activity is attached.
                PreferencesViewModelFactory(
                    m1_2(
                        subscriptionRepository,
                        userRepository,
                        preferencesManager,
                        requireContext().applicationContext,
                        pushNotificationManager
                    ),
                    preferencesManager,
                    activity?.let { AppUtils.isInstantApp(it) } ?: false
                )
            }
        }
    }
}
