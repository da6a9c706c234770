/*
 * Runs the subscriptions-cleaning screen. It inflates its layout, fills a child container with a
 * cards or senders list, and switches between fetch, error, shutdown and list views as its view
 * model posts events. Each event from eventsLiveData goes to applyViewState, which sets visibility
 * from boolean flags and rewrites texts and the host's toolbar. For some states it also calls the
 * view model back or tracks a screen. The scanDone field, set when a partial fetch arrives,
 * changes how later events are handled. Toolbar work goes through bindingMain and does nothing
 * when the host is not HomeActivity, while a query in the arguments switches the screen to search
 * mode.
 */
package app.subscriptions2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts

import app.ui.base.BaseFragment
import app.cards3.CleaningCardsFragment as CardsFragment
import app.mailboxes.MailboxesBottomSheet
import app.mailboxes.SubscriptionsSortDialog
import app.auth3.AuthLauncher
import app.feedback2.FeedbackBottomSheet
import app.model.TrackingEvent
import app.model.ViewMode
import app.navigation.replaceFragment
import app.util.CommonUtils.formatNumber
import app.auth.dialog.NotificationsBottomSheet as PermissionBottomSheet
import app.auth.dialog.ActionListener as PermissionListener
import app.cleaning.ui.CleaningListFragment as SendersListFragment
import app.helpers.AppUtils.fillPlaceholders
import app.appbar.setAppBarTitle
import app.callbacks2.TransitionType
import app.helpers.AppUtils
import app.demo.ModeToggleListener
import app.sync.SyncFinished

import io.solvevia.android.R
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.databinding.FragmentCleaningBinding
import io.solvevia.android.view.cleaning.myactions.MyActionsActivity
import io.solvevia.android.view.cleaning.search.SearchActivity
import io.solvevia.android.view.home.HomeActivity

/**
 * As a PermissionListener it supplies openNotificationSettings. The bottom sheets it opens are
 * given this fragment as their target.
 */
class CleaningFragment(
    @JvmField val autoStart: Boolean = false,
) : BaseFragment(), PermissionListener {

    // The search query comes in the arguments (KEY_QUERY), which the system hands back when it
    // recreates this fragment; none means no search.
    private val query: String get() = arguments?.getString("KEY_QUERY").orEmpty()

    /**
     * Created lazily on first access. ViewModelLazy takes the class, then the store, factory and
     * creation-extras suppliers, in that order, so the three casts must stay matched to those
     * positions.
     */
    val viewModel: SubscriptionsViewModel by androidx.lifecycle.ViewModelLazy(
        SubscriptionsViewModel::class,
        FactoryLambda(this, 1) as () -> androidx.lifecycle.ViewModelStore,
        FactoryLambda(this, 3) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        FactoryLambda(this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )
    /**
     * Set in onCreateView. Every binding!! below assumes the view exists, so applyViewState and
     * all click handlers may only run between onCreateView and onDestroyView. The observer is
     * bound to viewLifecycleOwner for that reason.
     */
    var binding: FragmentCleaningBinding? = null
    /**
     * Becomes true on the first FetchPartial event and is never reset here. Once set,
     * FetchPartialComplete is ignored and the cleaned-summary branch of applyViewState is skipped.
     */
    @JvmField var scanDone: Boolean = false
    /**
     * Opens SearchActivity from the search icon. Its result only reloads the view model, and so
     * does the result of activityResultLauncher, which opens the notification settings.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Null whenever the host is not HomeActivity, for example in search mode. Every toolbar update
     * therefore uses safe calls and silently does nothing there.
     */
    val bindingMain
        get() = (activity as? HomeActivity)?.toolbarBinding()

    // Shows the part of the screen that matches the given state flags
    private fun applyViewState(
        isLoading: Boolean = false,
        isDone: Boolean = false,
        isEmpty: Boolean = false,
        showProgress: Boolean = false,
        scanInbox: Boolean = false,
        scanDone: Boolean = false,
        isFinished: Boolean = false,
    ) {
        // Loading starts the toolbar animation and shows the scanning title. Any other state
        // restores the select-inbox toolbar, which also re-posts the custom-sort flag.
        if (isLoading) {
            bindingMain?.lottieToolbar?.apply {
                isVisible = true
                if (!isAnimating) playAnimation()
            }
            activity?.setAppBarTitle(getString(R.string.cleaning_scanning), false)
            bindingMain?.textViewToolbarTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            bindingMain?.imageViewToolbarArrow?.isVisible = false
            bindingMain?.imageViewToolbar?.isVisible = false
        } else {
            showSelectInbox()
        }
        // Because of the query check, the sub-toolbar (sort, search, mode toggle) never shows in
        // search mode.
        binding!!.containerSubToolbar.root.isVisible =
            !isFinished && !isEmpty && !isDone && query.isEmpty()
        // The list container hides only when loading and empty at once, or when isDone is set. For
        // example, FetchPartial passes isLoading=true and isEmpty=true, so the container hides.
        // ScanEvent passes isLoading=true and isEmpty=false, so the list stays visible under the
        // progress bar.
        binding!!.containerFragment.isVisible = !isDone && (!isLoading || !isEmpty)
        binding!!.viewCleaningFetch.root.isVisible = !isFinished && (scanDone || isEmpty)
        binding!!.viewCleaningShutdown.root.isVisible = isFinished
        // This animation is reset to hidden on every call and shown again only by the empty,
        // not-loading, not-scanInbox branch further down.
        binding!!.viewCleaningFetch.lottieCleaningFetch.isVisible = false
        binding!!.progress.isVisible = showProgress
        binding!!.viewError.root.isVisible = isDone && !isEmpty
        // For FetchPartial (loading, empty, scanDone) this shows the disclaimer, subtitle,
        // refresh, add-inbox and stats buttons. The scanDone branch below then still runs and
        // changes the title.
        if (isLoading) {
            binding!!.viewCleaningFetch.textViewDisclaimerCleaningFetch.isVisible = scanDone
            binding!!.viewCleaningFetch.textViewSubtitleCleaningFetch.isVisible = isEmpty && !scanInbox
            binding!!.viewCleaningFetch.buttonRefreshCleaningFetch.isVisible = scanDone || isEmpty
            binding!!.viewCleaningFetch.buttonAddInboxCleaningFetch.isVisible = isEmpty
            binding!!.viewCleaningFetch.buttonStatsCleaningFetch.isVisible = isEmpty
            binding!!.viewCleaningFetch.endFetchAnim.isVisible = false
        }
        // The shutdown state overrides the container visibility set above, and its button opens
        // the settings sheet.
        if (isFinished) {
            binding!!.containerFragment.isVisible = false
            binding!!.viewCleaningShutdown.buttonShutdownCleaning.setOnClickListener { showSettingsDialog() }
        } else {
            // The branches below are tested in order, so their order decides which texts win. For
            // example, FetchPartial passes both isLoading and scanDone; the first test fails on
            // isLoading, so the scanDone branch runs.
            if (!isLoading && isEmpty && !scanInbox) {
                // True only when AppUtils.isInstantApp reports the activity as an instant app. In
                // that case the subtitle switches to the instant-app download text.
                val hasAllowNotifications = activity?.let { AppUtils.isInstantApp(it) } ?: false
                binding!!.containerFragment.isVisible = false
                binding!!.viewCleaningFetch.textViewTitleCleaningFetch.setText(
                    R.string.cleaning_clean_title
                )
                binding!!.viewCleaningFetch.textViewSubtitleCleaningFetch.setText(
                    if (hasAllowNotifications) R.string.instant_app_settings_dl_desc
                    else R.string.cleaning_clean_description
                )
                binding!!.viewCleaningFetch.constraintNotifications.isVisible = false
                binding!!.viewCleaningFetch.lottieCleaningFetch.isVisible = true
                binding!!.viewCleaningFetch.lottieFetchingCleaningFetch.isInvisible = true
            } else if (scanDone) {
                // This runs after the loading branch has started the toolbar animation.
                // showScanDone cancels it again, so a partial fetch ends with the check icon and
                // the scan-done title.
                showScanDone()
                binding!!.viewCleaningFetch.textViewTitleCleaningFetch.setText(R.string.partial_fetch_scan_done_desc)
                binding!!.viewCleaningFetch.buttonRefreshCleaningFetch.isEnabled = true
                binding!!.viewCleaningFetch.buttonRefreshCleaningFetch.setOnClickListener { showFabHelp() }
            } else if (!isLoading && isEmpty) {
                // Reached by FetchPartialComplete before any partial fetch (empty and scanInbox).
                // The toolbar was first set to select-inbox and is then replaced by showScanDone
                // below.
                analyticsManager.trackScreen(
                    requireActivity(),
                    TrackingEvent.PREVIEW_SCAN_DONE,
                    false
                )
                // The cards view mode is stored only outside an instant app. When the activity is
                // null the comparison with false fails, so nothing is stored.
                if (activity?.let { AppUtils.isInstantApp(it) } == false) {
                    viewModel.updateMailbox(ViewMode.CARDS)
                }
                binding!!.viewCleaningFetch.textViewTitleCleaningFetch.setText(R.string.partial_fetch_scan_done_desc)
                showScanDone()
                binding!!.viewCleaningFetch.buttonRefreshCleaningFetch.setOnClickListener { showFabHelp() }
            } else if (!this.scanDone) {
                val cleanedCount = viewModel.treatedSenders.size
                if (activity?.let { AppUtils.isInstantApp(it) } == false) {
                    viewModel.updateMailbox(ViewMode.CARDS)
                }
                // With cleaned senders the title counts them. For example, 3 treated senders give
                // the partial-fetch title with nb_partial filled by formatNumber(3). The refresh
                // button is shown but disabled, and the return skips the cleaned-mailbox texts.
                if (cleanedCount > 0) {
                    analyticsManager.trackScreen(
                        requireActivity(),
                        TrackingEvent.PREVIEW_DONE,
                        false
                    )
                    binding!!.viewCleaningFetch.textViewTitleCleaningFetch.text =
                        fillPlaceholders(
                            getString(R.string.partial_fetch_end_preview_title),
                            "nb_partial" to formatNumber(cleanedCount)
                        )
                    binding!!.viewCleaningFetch.textViewSubtitleCleaningFetch.text =
                        getString(R.string.partial_fetch_end_preview_subtitle)
                    binding!!.viewCleaningFetch.buttonRefreshCleaningFetch.isEnabled = false
                    binding!!.viewCleaningFetch.buttonRefreshCleaningFetch.isVisible = true
                    binding!!.viewCleaningFetch.buttonAddInboxCleaningFetch.isVisible = false
                    binding!!.viewCleaningFetch.buttonStatsCleaningFetch.isVisible = false
                    binding!!.viewCleaningFetch.endFetchAnim.isVisible = false
                    return
                }
                // Only results whose action state is not NONE count. Zero or one such result picks
                // quantity 1 and two or more pick quantity 2, which selects the singular or plural
                // form of mailbox_cleaned.
                val latest = viewModel.lastResults.filter { it.actionState != SubscriptionActionState.NONE }
                val plural = latest.size > 1
                binding!!.viewCleaningFetch.textViewTitleCleaningFetch.text = resources.getQuantityString(
                    R.plurals.mailbox_cleaned,
                    if (plural) 2 else 1
                )
                binding!!.viewCleaningFetch.textViewSubtitleCleaningFetch.text =
                    resources.getString(R.string.mailbox_cleaned_desc)
                binding!!.viewCleaningFetch.buttonRefreshCleaningFetch.isVisible = false
                binding!!.viewCleaningFetch.buttonAddInboxCleaningFetch.isVisible = true
                binding!!.viewCleaningFetch.buttonStatsCleaningFetch.isVisible = true
                binding!!.viewCleaningFetch.endFetchAnim.isVisible = false
            }
        }
    }

    /**
     * Stops and hides the toolbar animation started by the loading state and marks the title with
     * a check icon. The mailbox arrow stays hidden here.
     */
    private fun showScanDone() {
        bindingMain?.lottieToolbar?.apply {
            cancelAnimation()
            isVisible = false
        }
        bindingMain?.imageViewToolbarArrow?.isVisible = false
        bindingMain?.textViewToolbarTitle?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0)
        activity?.setAppBarTitle(getString(R.string.partial_fetch_scan_done_title), false)
    }

    /**
     * The settings intent goes through activityResultLauncher, so returning from the system
     * settings reloads the view model.
     */
    override fun openNotificationSettings() {
        activityResultLauncher.launch(AppUtils.createNotificationSettingsIntent(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        return FragmentCleaningBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    /**
     * The tag check prevents stacking a second mailbox sheet when the title, arrow or mailbox
     * layout is tapped again. commitAllowingStateLoss still commits after the state is saved, but
     * then the sheet may not be restored.
     */
    fun showInfoDialog() {
        parentFragmentManager.apply {
            val bottomSheetFragment = MailboxesBottomSheet()
            val tag = MailboxesBottomSheet::class.java.name
            if (findFragmentByTag(tag) == null) {
                bottomSheetFragment.setTargetFragment(this@CleaningFragment, 0)
                beginTransaction().apply {
                    add(bottomSheetFragment, tag)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The DestroyEvent is posted before super.onDestroy, while the view model is still reachable
     * through this fragment.
     */
    override fun onDestroy() {
        viewModel.postEvent(SubscriptionsViewModel.DestroyEvent)
        super.onDestroy()
    }

    /**
     * The toolbar belongs to the activity and outlives this view. Its animations are stopped and
     * its listeners cleared so they no longer call into this fragment.
     */
    override fun onDestroyView() {
        bindingMain?.lottieToolbar?.apply {
            cancelAnimation()
            isVisible = false
        }
        binding!!.viewCleaningFetch.endFetchAnim.apply {
            cancelAnimation()
            isVisible = false
        }
        binding!!.viewCleaningFetch.lottieFetchingCleaningFetch.apply {
            cancelAnimation()
            isVisible = false
        }
        bindingMain?.textViewToolbarTitle?.setOnClickListener(null)
        bindingMain?.imageViewToolbarArrow?.setOnClickListener(null)
        bindingMain?.layoutToolbarMailbox?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MyActionsActivity)?.binding?.let { actionsBinding ->
            (actionsBinding.d as TextView).post {
                (actionsBinding.d as TextView).isSelected = true
            }
        }
        // Sets the initial toolbar before any event arrives. ScanEvent or FetchPartial replace it
        // later.
        showSelectInbox()
        // In an instant app the add-inbox button is relabelled as a download button and opens the
        // settings sheet. Otherwise the stats button opens it and add-inbox gets its own handler.
        if (activity?.let { AppUtils.isInstantApp(it) } == true) {
            binding!!.viewCleaningFetch.buttonAddInboxCleaningFetch.apply {
                text = getString(R.string.download_app_download)
                setOnClickListener { showSettingsDialog() }
            }
        } else {
            binding!!.viewCleaningFetch.buttonStatsCleaningFetch.apply {
                setOnClickListener { showSettingsDialog() }
            }
            binding!!.viewCleaningFetch.buttonAddInboxCleaningFetch.setOnClickListener(ClickListener(this, 0))
        }
        binding!!.containerSubToolbar.toggleGroupMode.apply {
            addOnButtonCheckedListener(ModeToggleListener(1, this@CleaningFragment))
        }
        // activityLauncher is assigned at the end of this method. That is enough because the
        // lambda reads the property only when clicked.
        binding!!.containerSubToolbar.imageViewSearch.setOnClickListener {
            activityLauncher.launch(Intent(requireContext(), SearchActivity::class.java))
        }

        bindingMain?.textViewToolbarTitle?.setOnClickListener { showInfoDialog() }
        bindingMain?.imageViewToolbarArrow?.setOnClickListener { showInfoDialog() }
        bindingMain?.textViewToolbarTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding!!.containerSubToolbar.layoutSort.setOnClickListener(ClickListener(this, 4))
        binding!!.containerSubToolbar.textViewMyActions.setOnClickListener(ClickListener(this, 5))
        binding!!.viewCleaningFetch.buttonRescanCleaningFetch.setOnClickListener(ClickListener(this, 6))
        bindingMain?.layoutToolbarMailbox?.setOnClickListener { showInfoDialog() }
        binding!!.viewCleaningFetch.buttonRefreshCleaningFetch.setOnClickListener { showFabHelp() }
        binding!!.viewCleaningFetch.constraintNotifications.setOnClickListener(ClickListener(this))
        // Search mode shows the senders list straight away and reruns the search on every edit.
        // The cast assumes that a fragment with a query is hosted by SearchActivity.
        if (query.isNotEmpty()) {
            viewModel.startSearch(query)
            binding!!.containerSubToolbar.root.isVisible = false
            showFabHelp()
            val searchBinding = (activity as SearchActivity).binding
            searchBinding.editTextSearch.doAfterTextChanged { text ->
                viewModel.startSearch(
                    text.toString()
                )
            }
        } else if (savedInstanceState == null) {
            // The cards list is added only on first creation. After recreation the child fragment
            // manager restores whatever list was showing, whether cards or senders.
            childFragmentManager.replaceFragment(
                fragment = CardsFragment(),
                fragmentContainer = R.id.containerFragment,
                addToBackStack = false,
                transition = TransitionType.FADE_IN,
            )
        }
        viewModel.eventsLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SubscriptionsViewModel.SubscriptionsEvent.FetchPartial -> {
                    // The field is set before applyViewState, so the scanDone branch there sees
                    // both the flag and the field.
                    this.scanDone = true
                    applyViewState(isLoading = true, isEmpty = true, scanDone = true)
                }

                is SubscriptionsViewModel.SubscriptionsEvent.FetchPartialError -> {
                    applyViewState(isDone = true)
                }

                is SubscriptionsViewModel.SubscriptionsEvent.FetchPartialComplete -> {
                    // Once a partial fetch has arrived, its completion leaves the scan-done view
                    // as it is.
                    if (!scanDone) {
                        applyViewState(isEmpty = true, scanInbox = true)
                    }
                }

                is SubscriptionsViewModel.SubscriptionsEvent.ScanEvent -> {
                    applyViewState(isLoading = true, showProgress = true)
                }

                SubscriptionsViewModel.SubscriptionsEvent.Disconnect -> {
                    applyViewState(isFinished = true)
                }

                SubscriptionsViewModel.SubscriptionsEvent.EmailSpam -> {
                    showSelectInbox()
                }

                // The end of a sync, the load's included: its progress bar ends in cards mode as in the list.
                SyncFinished -> binding!!.progress.isVisible = false

                // The user is not registered to push notifications: the new-newsletters switch is offered.
                is ShowBannerNotification -> binding!!.viewCleaningFetch.constraintNotifications.isVisible = true

                // The stored settings: registered to push with the important notifications on.
                is UpdateCheckNotification -> binding!!.viewCleaningFetch.constraintNotifications
                    .findViewById<com.google.android.material.switchmaterial.SwitchMaterial>(R.id.fetch_notifications_switch)?.isChecked = event.isChecked

                // A mailbox with an invalid grant or a shut-down provider: the alert icon before the mailbox title.
                is SetAlertTitleVisibility -> bindingMain?.imageViewToolbar?.isVisible = event.isVisible

                ShowFeedbackPrompt -> {
                    val tag = FeedbackBottomSheet::class.java.name
                    // The tag check keeps repeated prompts from opening a second feedback sheet.
                    // The reconnect dialog below does the same.
                    if (parentFragmentManager.findFragmentByTag(tag) == null) {
                        FeedbackBottomSheet().show(parentFragmentManager, tag)
                    }
                }

                // The sort sheet opens on the current order and hands the new one back to this fragment's view model.
                is ShowSortSheet -> SubscriptionsSortDialog().apply {
                    arguments = bundleOf("KEY_SORT" to event.currentSort)
                    setTargetFragment(this@CleaningFragment, 0)
                }.show(parentFragmentManager, SubscriptionsSortDialog::class.java.name)

                is AskReconnectAccount -> {
                    // The email travels in the arguments, so the dialog keeps it when the system
                    // recreates it.
                    val tag = ReconnectDialogFragment::class.java.name
                    if (parentFragmentManager.findFragmentByTag(tag) == null) {
                        ReconnectDialogFragment().apply {
                            arguments = bundleOf("KEY_EMAIL" to event.email)
                            setTargetFragment(this@CleaningFragment, 0)
                        }.show(parentFragmentManager, tag)
                    }
                }

                // The mailbox to reconnect goes through its provider's sign-in again.
                is ReconnectAccount -> AuthLauncher.startAuthFlow(ui.FoxConnectProvider.getFoxConnectManager(),
                    event.account.provider, event.account.email)

                ShowRatingPrompt -> {
                    // The store's review flow; the prompt counts as seen once it ends (or fails).
                    val reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(requireActivity())
                    reviewManager.requestReviewFlow().addOnCompleteListener(
                        review.ReviewFlowListener(reviewManager, requireActivity(), { FactoryLambda(this, 0).invoke() }, 0))
                }

                else -> {}
            }
        }

        // The coroutine is handed the view model's scope, not the view's, and a new one is started
        // on each onViewCreated.
        coroutines.CoroutineLauncher.launch(viewModel.viewModelScope, null, InboxSyncContinuation(viewModel, null, 0) as Function2<*, *, *>, 3)
        // The stored settings, again on each change, set the new-newsletters switch while this view lasts.
        viewLifecycleOwner.lifecycleScope.launch {
            ((viewModel.dependencies.c as app.account.UserRepositoryImpl).settingsFlow() as Flow<Any?>).filterNotNull().collect(AlertCollector(viewModel, 1))
        }
        // Loading starts only after the observer and collectors are in place, so no event posted
        // by load is missed while the view exists.
        viewModel.load()
        // Both launchers are registered while the fragment is still before STARTED. Each result
        // reloads the data.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.load() }
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.load() }
    }

    /**
     * Opens the permission sheet in its SETTINGS variant, targeted at this fragment. The sheet is
     * added only when no sheet with the same tag is present.
     */
    private fun showSettingsDialog() {
        val instance = PermissionBottomSheet()
        instance.setArguments(bundleOf("KEY_VIEW_TYPE" to "SETTINGS"))
        parentFragmentManager.apply {
            val tag = PermissionBottomSheet::class.java.name
            if (findFragmentByTag(tag) == null) {
                instance.setTargetFragment(
                    this@CleaningFragment,
                    0
                )
                beginTransaction().apply {
                    add(
                        instance,
                        tag
                    )
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Restores the mailbox title, arrow and layout for choosing an inbox. It then posts
     * ActiveCustomSort, true when the current sortOrder differs from DEFAULT_SORT.
     */
    private fun showSelectInbox() {
        bindingMain?.lottieToolbar?.apply {
            cancelAnimation()
            isVisible = false
        }
        activity?.setAppBarTitle(getString(R.string.cleaning_select_inbox), false)
        bindingMain?.textViewToolbarTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        bindingMain?.layoutToolbarMailbox?.isVisible = true
        bindingMain?.imageViewToolbarArrow?.isVisible = true
        viewModel.postEvent(
            ActiveCustomSort(
                SubscriptionsViewModel.sortOrder != SubscriptionsViewModel.DEFAULT_SORT
            )
        )
    }

    /**
     * Replaces the cards list with the senders list, passing whether a search query is active.
     * FAB_HELP_VISIBLE is copied from this fragment's arguments and defaults to true only when
     * there are no arguments. A bundle without the key (for example one holding only KEY_QUERY)
     * yields false.
     */
    fun showFabHelp() {
        childFragmentManager.replaceFragment(
            fragment = SendersListFragment(
                query.isNotEmpty()
            ).apply {
                arguments = bundleOf("FAB_HELP_VISIBLE" to (this@CleaningFragment.arguments?.getBoolean("FAB_HELP_VISIBLE") ?: true))
            },
            fragmentContainer = R.id.containerFragment,
            addToBackStack = false,
            transition = TransitionType.FADE_IN,
        )
    }
}
