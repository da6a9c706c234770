package app.subscriptions2

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.m1_2
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth3.AuthPreferences
import app.cards.SettingsDependencies
import app.auth3.NotificationChannels
import app.model.ViewMode
import repositories.SubscriptionsRepository
import timber.log.Timber

class SubscriptionsViewModel(
    @JvmField val dependencies: m1_2,
    val preferencesManager: AuthPreferences,
    var isPaging: Boolean,
) : ViewModel() {

    private val lazyState: RequestState by lazy {
        RequestState()
    }

    val eventsLiveData = MutableLiveData<UiEvent?>()
    val loadTrigger = MutableLiveData<UiEvent>()
    @JvmField var searchQuery: String? = null
    val pagedLiveData: LiveData<UiEvent> =
        loadTrigger.map(::viewModelEvents)

    var treatedSenders: Set<String> = emptySet()
    /** The treated counts at which the rating prompt shows. */
    val ratingThresholds: Set<Int> = setOf(15, 35)
    var pageSize = 0
    var subscriptions: Set<Subscription> = emptySet()
    var selectedSubscriptions: Set<Subscription> = emptySet()
    var pendingSubscriptions: List<Subscription>? = null
    var lastResults: List<Subscription> = emptyList()
    var filterEnabled: Boolean? = null
    private var pendingAction: Any = lastResults

    @JvmField var isLoading = false

    /** What the cards builder reads: the auth preferences and the user repository the dependencies hold. */
    val cardsDependencies: SettingsDependencies by lazy {
        SettingsDependencies(Dispatchers.IO, dependencies.d as AuthPreferences, dependencies.c as repository.UserRepository)
    }

    /** True leaves the story card out of the cards. */
    var cardsFilterEnabled = false

    /** The marketing cards shown among the subscription cards; null while there are none. */
    var displayedCards: List<io.solvevia.android.data.entity.SubscriptionExtra>? = null

    /** The scan state of each mailbox from the last sync, and the addresses still being scanned. */
    var mailboxStatuses: List<io.solvevia.android.data.entity.MailboxFetchingStatus> = emptyList()
    var pendingMailboxes: Set<String> = emptySet()

    /** The treated count plus the newsletters shown. */
    val totalCount: Int get() = getTreatedCount() + subscriptions.size

    /** How the cleaning hub shows the newsletters; set by CleaningFragment once a preview ends. */
    var viewMode: ViewMode? = null

    /** The scan's steps as the cleaning hub shows them. */
    sealed class SubscriptionsEvent : UiEvent() {
        object ScanEvent : SubscriptionsEvent()
        object FetchPartial : SubscriptionsEvent()
        object FetchPartialComplete : SubscriptionsEvent()
        object FetchPartialError : SubscriptionsEvent()
        object Disconnect : SubscriptionsEvent()
        object EmailSpam : SubscriptionsEvent()
    }

    /** Posted when the cleaning hub goes away. */
    object DestroyEvent : UiEvent()

    companion object {
        @JvmField
        var sessionFlag = false
        /** Set once the sort-later card has been swiped away. */
        @JvmField
        var sortLaterCardSwiped = false
        val DEFAULT_SORT = ViewModelEvents.SORT_BY_NEW_SENDER
        var sortOrder = DEFAULT_SORT
    }

    override fun onCleared() {
        pendingJob?.cancel()
        reloadJob?.cancel()
    }

    private fun viewModelEvents(input: UiEvent): UiEvent = input

    var reloadJob: Job? = null

    fun launchReload() {
        viewModelScope.launch {
            fetchSubscriptions(getTreatedCount(), pageSize, filterEnabled)
        }
    }

    private var pendingJob: Job? = null

    fun onSubscriptionsRemoved(sender: ArrayList<Subscription>) {
        val treatedCount = getTreatedCount()
        // Only subscriptions without an invalid grant change the count: a count of 10, minus 3
        // removed with one invalid grant, stores 8.
        val newTreatedCount: Int = treatedCount - sender.filter { !it.invalidGrant }.size

        saveTreatedCount(newTreatedCount)

        // Removal goes by sender address, so a sender listed several times is removed once.
        treatedSenders = treatedSenders - sender.map { it.sender }.toSet()
    }

    fun onSubscriptionsRestored(sender: ArrayList<Subscription>) {
        val treatedCount = getTreatedCount()
        // Mirrors removal: a count of 10, plus 3 restored with one invalid grant, stores 12.
        val newTreatedCount: Int = treatedCount + sender.filter { !it.invalidGrant }.size

        saveTreatedCount(newTreatedCount)

        treatedSenders = treatedSenders + sender.map { it.sender }
    }

    suspend fun fetchSubscriptions(
        treatedCount: Int,
        pageSize: Int,
        filterEnabled: Boolean?,
        quick: Boolean = false,
        page: Int = 1,
        refresh: Boolean = false,
    ) {
        val repository = SubscriptionsRepository(dependencies, Dispatchers.IO)
        // Null and empty pending lists both give false; any pending entry makes the repository
        // skip its sync.
        val skipSync: Boolean = !pendingSubscriptions.isNullOrEmpty()
        val paging = isPaging
        val result = repository.fetchSubscriptions(
            refresh,
            quick,
            filterEnabled,
            treatedCount,
            pageSize,
            skipSync,
            paging,
            page,
        )
        // A null result ends the call without posting an event.
        result ?: return

        Timber.d("Subscriptions fetched: $result")
        // The list screen reads the fetched senders, in the chosen sort order (those sorted for later last, as the
        // refresh step orders them), from the view model and its list events.
        subscriptions = sortSubscriptions(result).sortedBy { it.actionState == SubscriptionActionState.TO_SORT_LATER }.toSet()
        // In search mode the fetched senders are filtered by the query under way.
        val query = searchQuery
        if (query != null) startSearch(query) else loadTrigger.value = Subscriptions(subscriptions.toList())
    }

    fun refreshSubscriptions() {
        viewModelScope.launch {
            fetchSubscriptions(
                getTreatedCount(),
                pageSize,
                filterEnabled,
                quick = true,
            )
        }
    }

    fun sortSubscriptions(
        subscriptions: List<Subscription>
    ): List<Subscription> {
        // Branches follow the enum ordinal, so reordering the sort enum changes which sort
        // applies; an ordinal above 4 throws.
        return when (sortOrder.ordinal) {
            0 -> subscriptions.sortedBy { it.openRate }
            1 -> subscriptions.sortedByDescending { it.openRate }
            2 -> subscriptions.sortedBy { it.count }
            3 -> subscriptions.sortedByDescending { it.count }
            4 -> subscriptions.sortedBy { !it.notSeen }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Tab 0 and any unknown tab return every subscription; tab 1 is non-spam and tab 2 is spam.
     */
    fun getSubscriptionsForTab(tab: Int): List<Subscription> {
        return when (tab) {
            0 -> subscriptions
            1 -> subscriptions.filter { !it.isSpam() }
            2 -> subscriptions.filter { it.isSpam() }
            else -> subscriptions
        }.toList()
    }

    fun treatedCount(): Int = getTreatedCount()

    /** Fetches the newsletters again with the given counts, in the caller's coroutine. */
    suspend fun refreshSubscriptions(treatedCount: Int, pageSize: Int, filterEnabled: Boolean?, page: Int = 1) {
        fetchSubscriptions(treatedCount, pageSize, filterEnabled, page = page)
    }

    fun getTreatedCount(): Int {
        // Returns 0 when nothing has been stored yet.
        return preferencesManager.sharedPreferences.getInt("KEY_SUBSCRIPTIONS_TREATED", 0)
    }

    fun blockSubscriptions(
        subscriptions: List<Subscription>,

    ) {
        val selected = subscriptions
        // Until this flag is stored as true, only the confirmation event is posted and no state
        // changes.
        if (!preferencesManager.sharedPreferences.getBoolean("KEY_HAS_BLOCKED_BLOCK_SUBSCRIPTION_CONFIRMATION", false)) {
            postEvent(AutoDeleteConfirmation(selected))
            return
        }
        updateSubscriptionsState(selected, SubscriptionActionState.TO_BLOCK)
    }

    fun keepSubscriptions(
        subscriptions: List<Subscription>,

    ) {
        val selected = subscriptions
        // Same confirmation gate as blocking, with its own flag.
        if (!preferencesManager.sharedPreferences.getBoolean("KEY_HAS_BLOCKED_KEEP_SUBSCRIPTION_CONFIRMATION", false)) {
            postEvent(KeepConfirmation(selected))
            return
        }
        updateSubscriptionsState(selected, SubscriptionActionState.TO_KEEP)
    }

    fun updateSubscriptionsState(
        subscriptions: List<Subscription>,
        action: SubscriptionActionState,
    ) {
        // Copied before launching, so later changes to the caller's list do not reach the
        // coroutine.
        val copy = ArrayList(subscriptions)

        viewModelScope.launch {
            // The rows wait in the local table with their action state until the treat job sends them.
            val repository = dependencies.b as app.account.SubscriptionRepositoryImpl
            withContext(repository.ioDispatcher) { repository.subscriptionDao.updateActionState(copy, action) }
            app.core2.TaggedHolder(dependencies.e as android.content.Context, preferencesManager).scheduleTreatSubscriptionsWork()
            // Counts the changed subscriptions as treated.
            onSubscriptionsRestored(copy)
            // The list's selection ends, and the treated senders leave the list and the cards (fetched again).
            postEvent(SelectionCleared)
            fetchSubscriptions(getTreatedCount(), pageSize, filterEnabled)
        }
    }

    fun saveTreatedCount(count: Int) {
        preferencesManager.sharedPreferences.edit {
            // Int.MAX_VALUE is stored as 0; every other value, negatives included, is written
            // unchanged.
            putInt("KEY_SUBSCRIPTIONS_TREATED", if (count != Int.MAX_VALUE) count else 0)
        }
    }

    fun checkNotificationPermission() {
        val pushNotificationManager = dependencies.y as NotificationChannels
        // Nothing is fetched while notifications are disabled.
        if (!pushNotificationManager.notificationManager.areNotificationsEnabled()) return
        viewModelScope.launch {
            fetchSubscriptions(getTreatedCount(), pageSize, filterEnabled)
        }
    }

    fun reloadAll() {
        viewModelScope.launch {
            fetchSubscriptions(getTreatedCount(), pageSize, filterEnabled, refresh = true)
            // The mailbox picker asks for this on opening and lists the events' latest MailboxesInfo: the mailboxes go
            // out again, with the counts just fetched.
            InboxSyncContinuation(this@SubscriptionsViewModel, 9).run()
        }
    }
    /** The scope the refresh step emits the cards or the list to: the list events the screens observe. */
    private val listEvents = object : androidx.lifecycle.LiveDataScope<Any?> {
        override suspend fun emit(value: Any?) {
            loadTrigger.value = value as UiEvent
        }

        override suspend fun emitSource(source: LiveData<Any?>): kotlinx.coroutines.DisposableHandle =
            throw UnsupportedOperationException("the refresh step emits values only")

        override val latestValue: Any? get() = loadTrigger.value
    }

    /**
     * Scans the mailboxes: a scan event first, then the end of the fetch or its failure. It starts once the screen
     * that asks is up (not inside its onViewCreated), so the hub sees the scan event, which sets the view mode the
     * refresh step reads, even when the fetch returns at once.
     */
    fun load() {
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch(Dispatchers.Main) {
            postEvent(SubscriptionsEvent.ScanEvent)
            try {
                fetchSubscriptions(getTreatedCount(), pageSize, filterEnabled)
                // The fetched newsletters go through the refresh step: sort-later last, the rating and feedback prompts.
                app.subscriptions.RefreshFlowLambda(this@SubscriptionsViewModel, viewMode, listEvents, 3).emit(subscriptions.toList())
                // Newsletters found leave the hub on its content and sub-toolbar (EmailSpam ends the scanning title,
                // SyncFinished the hub's progress bar); none found shows the scan-done view.
                postEvent(if (subscriptions.isEmpty()) SubscriptionsEvent.FetchPartialComplete else SubscriptionsEvent.EmailSpam)
                if (subscriptions.isNotEmpty()) postEvent(app.sync.SyncFinished)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                postEvent(SubscriptionsEvent.FetchPartialError)
            }
        }
    }

    /** Filters the fetched newsletters by sender or name, locally. */
    fun startSearch(query: String) {
        searchQuery = query
        loadTrigger.value = (Subscriptions(subscriptions.filter {
            it.sender.contains(query, ignoreCase = true) || it.name.contains(query, ignoreCase = true)
        }))
    }

    fun updateMailbox(mode: ViewMode) {
        viewMode = mode
    }

    /** The notification steps the cleaning screen acts on (a permission request, the system settings). */
    val notificationEvents = MutableLiveData<cleaning.CleaningState>()

    fun sendEvent(state: cleaning.CleaningState) {
        notificationEvents.postValue(state)
    }

    /** Registers the stored push token and turns the important push notifications on at the server (InboxSyncContinuation case 6). */
    suspend fun enablePushNotifications() {
        InboxSyncContinuation(this, 6).run()
    }

    fun postEvent(viewModelEvents: UiEvent?) {
        // Setting the value directly must happen on the main thread; a null event is accepted.
        eventsLiveData.value = viewModelEvents
    }
}
