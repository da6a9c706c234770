/*
 * Holds one mailbox's attachment list and its zip download demands, and publishes both to the UI
 * through state flows. On creation it loads the user, picks the principal account and then loads
 * the demands. Asking for a zip marks the chosen attachments STARTED and sets DownloadInProgress.
 * After that, scheduleRefresh re-checks every 2 s while a demand is waiting or under way, and
 * handleDemandStatus finally marks the attachments READY or NONE. The plain attachments list is
 * changed in place and only reaches the UI as UpdateAttachment copies. Every backend call reads
 * the lateinit selectedAccount, so it must be set first.
 */
package app.attachments

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.attachment.AttachmentSetup
import app.attachment.AttachmentStateHolder
import app.attachment3.AttachmentOrder
import app.auth3.AuthPreferences
import app.dispatch4.DebugLogger
import app.feedback.GetAttachmentDemands
import app.attachment.invoke
import app.attachment.moveToTrash
import app.attachment.resetDemand
import tasks.AttachmentsLoader
import kotlinx.coroutines.withContext
import androidx.compose.runtime.setValue
import app.helpers.AppUtils
import io.solvevia.android.data.entity.Account
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.AttachmentDemand
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.AttachmentStatus
import io.solvevia.android.data.entity.OnGoingDemandResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.positionInWindow
import kotlin.math.roundToInt

/**
 * session supplies the repository and storage given to each helper built here; repository is only
 * exposed again through storage.
 */
class AttachmentsViewModel(
    val session: AttachmentSetup,
    val repository: AuthPreferences
) : ViewModel() {

    /* ---------- UI FLOWS ---------- */

    val dialogState = MutableStateFlow<AttachmentEvent>(ProcessedState)
    /**
     * ProcessedState is the resting value that publishOnGoingDemand writes back once a dialog has
     * been handled.
     */
    val dialogFlow: StateFlow<AttachmentEvent> = dialogState.asStateFlow()

    /** What the info and preview dialogs read (they close through the dialog flow). */
    @JvmField val dialogStates = DialogStates(dialogState)

    /**
     * Starts as Loading and is replaced by UpdateAttachment snapshots (a copy of attachments plus
     * the current sortOrder), or by ClearDemandState(null) from downloadDemand(null).
     */
    @JvmField val attachmentsState = MutableStateFlow<UiState>(Loading())
    val attachmentsFlow: StateFlow<UiState> = attachmentsState.asStateFlow()

    val demandsState = MutableStateFlow<UiStateDownload>(DemandsIdle)
    /**
     * Returns the MutableStateFlow itself rather than a read-only view, so callers can write to
     * it.
     */
    val demandsFlow get() = demandsState

    val attachmentCountState = MutableStateFlow<SnackbarState>(AttachmentCountState)
    val attachmentCountFlow get() = attachmentCountState

    /**
     * messageState and messageFlow are the same object as attachmentCountState.
     * PreparingAttachments, DownloadReady and NotifyDemandDeleted all land there, and writing
     * AttachmentCountState resets it.
     */
    val messageState get() = attachmentCountState
    val messageFlow: StateFlow<SnackbarState> = messageState

    /**
     * Set to DownloadInProgress only after a zip request is sent. handleDemandStatus needs that
     * value before it marks READY, and always sets DownloadIdle at its end.
     */
    val downloadProgressState = MutableStateFlow<DownloadState>(DownloadIdle)
    val downloadProgressFlow: StateFlow<DownloadState> = downloadProgressState

    /* ---------- DATA ---------- */

    var demands: List<AttachmentDemand> = emptyList()
    /**
     * Plain list: the UI only sees changes once a new UpdateAttachment is published to
     * attachmentsState.
     */
    @JvmField val attachments = arrayListOf<Attachment>()
    /**
     * A snapshot list, so Compose readers recompose when it changes. It and demands are both
     * replaced from the same fetched list.
     */
    val demandList = SnapshotStateList<AttachmentDemand>()

    /**
     * Compose state that scheduleRefresh writes. DemandsContent receives it as a property
     * reference, not as a value.
     */
    var _onGoingDemand: OnGoingDemandResponse by mutableStateOf(OnGoingDemandResponse())

    val sortOrder = mutableStateOf(AttachmentOrder())

    /**
     * Each demand call reads selectedAccount.email. Until loadUser or selectAccount sets the
     * account, that read throws; inside the try blocks the error is only logged.
     */
    lateinit var selectedAccount: Account
    var selectedAccountId: String? = null

    /**
     * Holds AppUtils.packInts of the rounded window position last reported by the layout callback,
     * or NO_REFRESH_TIME before any report.
     */
    var lastRefreshTime = NO_REFRESH_TIME
    var delayMillis: Int = 500

    /**
     * Non-null only while a poll is waiting out its delay.
     */
    var pollJob: Job? = null

    /**
     * Companion state is shared by every instance, so once zipStarted is true it stays true for
     * later view models in the same process.
     */
    companion object {
        // The first completed zip shows a dialog, later ones only a message.
        var zipStarted = false
        val NO_REFRESH_TIME = AppUtils.packInts(0, 0)
    }

    /* ---------- EVENT CALLBACKS ---------- */

    val callbacks = UiEvents(
        { updateAttachmentStates() },
        { sortAttachments() },
        { demandId: String? -> downloadDemand(demandId) },
        { force: Boolean -> refreshDemands(force) },
        { uncheckAll() },
        { publishOnGoingDemand() },
        { order: AttachmentOrder -> sortOrder.value = order },
        { list: List<Attachment> -> setAttachments(list) },
        { viewModelScope.launch { removeCheckedAttachments() }; Unit },
        { setAttachments(emptyList()) },
        { refreshDemands(true) },
        { downloadDemand(null) },
        { demandId: String -> viewModelScope.launch { handleDemandFlow(demandId) }; Unit },
        { coordinates: Any? ->
            val position = (coordinates as androidx.compose.ui.layout.LayoutCoordinates).positionInWindow()
            // The argument must be a LayoutCoordinates, or the cast throws. Each coordinate is
            // rounded before packing: (12.6, 40.4) becomes (13, 40).
            lastRefreshTime = AppUtils.packInts(position.x.roundToInt(), position.y.roundToInt())
        },
        { attachmentCountState.value = AttachmentCountState }
    )

    /**
     * Each suspend action is launched on viewModelScope and the lambda returns Unit. The fifth
     * posts NotifyDemandDeleted(1) only when abortDemand returns true. The last opens
     * ShowDemandDetails with a new list of the attachments whose cloudSearchId the demand lists.
     */
    val demandCallbacks = UiEventsDownload(
        { resume: Boolean -> viewModelScope.launch { handleDemandStatus(resume, _onGoingDemand) }; Unit },
        { force: Boolean -> viewModelScope.launch { scheduleRefresh(force) }; Unit },
        { list: List<Attachment> -> updateAttachments(list, AttachmentDownloadState.NONE, false) },
        { demandId: String -> viewModelScope.launch { abortDemand(demandId, true) }; Unit },
        { demandId: String, refresh: Boolean -> viewModelScope.launch { if (abortDemand(demandId, refresh)) attachmentCountState.value = NotifyDemandDeleted(1) }; Unit },
        { demand: AttachmentDemand -> dialogState.value = ShowDemandDetails(demand, ArrayList(attachments.filter { demand.attachmentIds.contains(it.cloudSearchId) })) }
    )

    /**
     * Aborts (or deletes) the demand [demandId], then reloads the demands; with [refresh] a waiting one is polled. Whether
     * the backend took it: a refusal is logged, as the other calls' errors.
     */
    suspend fun abortDemand(demandId: String, refresh: Boolean): Boolean = try {
        // A new holder is built per call. Only exceptions thrown before refreshDemands returns
        // reach this catch; refreshDemands just launches loadAttachments, which logs its own
        // errors.
        AttachmentStateHolder(session.repository, session.storage, Dispatchers.IO, 0).resetDemand(selectedAccount.email, demandId)
        refreshDemands(refresh)
        true
    } catch (e: Exception) {
        DebugLogger.log()
        false
    }

    /* ---------- INIT ---------- */

    init {
        // invokeOnCompletion fires whether loadUser succeeds, fails or is cancelled, so the demand
        // load is tried even with no account set.
        viewModelScope.launch {
            loadUser()
        }.invokeOnCompletion { refreshDemands(true) }
    }

    suspend fun loadUser() {

        val user = session.storage.loadUser()

        // Only the first load picks the principal account, so an account chosen earlier through
        // selectAccount is kept.
        if (!::selectedAccount.isInitialized) {
            selectedAccount = user.getPrincipalAccount
            selectedAccountId = selectedAccount.id
        }
    }

    /** The inbox sheet picked another mailbox: its demands are loaded and its scan asked (AccountActionCoroutine 1). */
    fun selectAccount(account: Account) {
        selectedAccount = account
        selectedAccountId = account.id
        AttachmentEventHandler(0, this).invoke(null)
    }

    /* ---------- DEMANDS ---------- */

    suspend fun removeCheckedAttachments() {

        // getCheckedAttachments returns a separate list, so checked still holds the removed items
        // when moveToTrash needs them.
        val checked = getCheckedAttachments()
        attachments.removeAll(getCheckedAttachments())

        // Published before the backend call, so the rows vanish at once; if moveToTrash throws,
        // the coroutine ends before scheduleRefresh.
        attachmentsState.value =
            UpdateAttachment(attachments.toList(), sortOrder.value)

        AttachmentSetup(
            session.repository,
            session.storage,
            Dispatchers.IO
        ).moveToTrash(checked, selectedAccount.email)

        scheduleRefresh(false)
    }

    fun downloadDemand(demandId: String?) {

        // A null id only clears the demand state and makes no backend call.
        if (demandId == null) {
            attachmentsState.value = ClearDemandState(null)
            return
        }

        viewModelScope.launch {
            handleDemandFlow(demandId)
        }
    }

    fun updateAttachmentStates() {

        // Writes READY or STARTED in place through set, which does not disturb the ongoing
        // iteration. A demand with zipCreatedAt is checked first, so an attachment in a zipped
        // demand and in a pending one ends up READY. Nothing is published here.
        val updated = attachments.map { attachment ->

            if (demandList.any {
                    it.attachmentIds.contains(attachment.cloudSearchId) &&
                            it.zipCreatedAt != null
                }) {
                attachments.set(
                    attachments.indexOf(attachment),
                    attachments[attachments.indexOf(attachment)].copy(downloadState = AttachmentDownloadState.READY)
                )
            } else if (demandList.any {
                    it.attachmentIds.contains(attachment.cloudSearchId) &&
                            it.zipCreatedAt == null
                }) {
                attachments.set(
                    attachments.indexOf(attachment),
                    attachments[attachments.indexOf(attachment)].copy(downloadState = AttachmentDownloadState.STARTED)
                )
            } else {
                attachment
            }
        }
    }


    /**
     * Sorts in place by the sort ordinal: 0 oldest first, 1 newest first, 2 smallest first, 3
     * largest first; any other ordinal keeps the order. With ordinal 3, sizes [5, 1, 3] become [5,
     * 3, 1]. Nothing is published.
     */
    fun sortAttachments() {

        val list = attachments

        if (list.size <= 1) return

        when (sortOrder.value.sort.ordinal) {

            0 ->
                list.sortWith { a, b ->
                    a.mailReceivedAt.compareTo(b.mailReceivedAt)
                }

            1 ->
                list.sortWith { a, b ->
                    b.mailReceivedAt.compareTo(a.mailReceivedAt)
                }

            2 ->
                list.sortWith { a, b ->
                    a.size.compareTo(b.size)
                }

            3 ->
                list.sortWith { a, b ->
                    b.size.compareTo(a.size)
                }

            else -> {}
        }
    }

    suspend fun handleDemandFlow(demandId: String) {

        val response =
            AttachmentStateHolder(
                session.repository,
                session.storage,
                Dispatchers.IO, 0
            ).invoke(selectedAccount.email, demandId)

        val demand = response.attachmentsDownloadDemand
        // Matches are collected first and removed after the loop, because removing from an
        // ArrayList during forEach throws ConcurrentModificationException.
        val attachmentsToRemove = ArrayList<Attachment>()

        attachments.forEach {
            if (demand.attachmentIds.contains(it.cloudSearchId)) {
                attachmentsToRemove.add(it)
            }
        }

        attachments.removeAll(attachmentsToRemove)

        attachmentsState.value =
            UpdateAttachment(attachments.toList(), sortOrder.value)

        scheduleRefresh(false)
    }

    suspend fun handleDemandStatus(
        resume: Boolean,
        response: OnGoingDemandResponse
    ) {

        // join waits for the fresh demand list before the lookups below. false keeps that load
        // from scheduling a poll.
        viewModelScope.launch { loadAttachments(false) }.join()

        if (!resume) {

            // The message count is the demand's id count, for example 4 ids gives
            // PreparingAttachments(4); it falls back to 1 when the demand is not found.
            val count =
                demandList.firstOrNull {
                    it.demandId == response.demandId
                }?.attachmentIds?.size ?: 1

            messageState.value = PreparingAttachments(count)
        }

        val demand =
            demandList.firstOrNull { it.demandId == response.demandId }

        if (demand != null) {

            val affectedAttachments =
                attachments.filter {
                    demand.attachmentIds.contains(it.cloudSearchId)
                }

            // READY is set only for a zip sent from here (DownloadInProgress) that has COMPLETED.
            // A FAILED demand resets its attachments to NONE, and any other status leaves them
            // unchanged.
            if (downloadProgressState.value == DownloadInProgress &&
                response.status == AttachmentStatus.COMPLETED
            ) {

                delay(2000)

                // Passing true sets isEnabled back on and unchecks the attachments.
                updateAttachments(affectedAttachments, AttachmentDownloadState.READY, true)

                if (zipStarted) {

                    messageState.value =
                        DownloadReady(
                            demand.zipNumberOfAttachments,
                            selectedAccount.email
                        )

                } else {

                    dialogState.value =
                        ShowDownloadReady(demand)

                    zipStarted = true
                }

            } else if (response.status == AttachmentStatus.FAILED) {

                updateAttachments(
                    affectedAttachments,
                    AttachmentDownloadState.NONE,
                    true
                )
            }
        }

        // Reset even when the demand was not found. The load that follows may start a new poll.
        downloadProgressState.value = DownloadIdle

        loadAttachments(true)
    }

    fun publishOnGoingDemand() {

        // The demand content is republished only if the details dialog was open; any dialog is
        // then closed.
        if (dialogState.value is ShowDemandDetails) {

            demandsState.value =
                DemandsContent(attachments.toList(), demandList, this::_onGoingDemand, null)
        }

        dialogState.value = ProcessedState
    }

    /* ---------- POLLING ---------- */

    /** A demand under way: started, not waiting its turn. */
    private val demandUnderWay get() = demandList.any { it.isOnGoing && it.status != AttachmentDownloadState.WAITING }

    suspend fun scheduleRefresh(force: Boolean) {

        // At most one poll is pending: while pollJob waits its 2 s, further requests are dropped; it
        // clears itself before loading, so a demand still waiting schedules the next poll.
        if (pollJob != null) return

        pollJob = viewModelScope.launch {
            delay(2000)
            pollJob = null
            // A demand under way (not waiting its turn) is followed through the account's actions status
            // (its card's progress) until done, then handed on; otherwise the demands are looked at again.
            if (demandUnderWay) {
                try {
                    // Looked up by account id, whereas the other calls use the email.
                    _onGoingDemand = session.repository.getOnGoingDemand(selectedAccount.id)
                    // A demand that is not done is polled again with the same force.
                    if (_onGoingDemand.done) demandCallbacks.onDemandStatus(false) else scheduleRefresh(force)
                } catch (e: Exception) {
                    // A failure stops this chain of polls; pollJob is already null, so the next
                    // scheduleRefresh starts afresh.
                    DebugLogger.log()
                }
            } else {
                loadAttachments(force)
            }
        }
    }

    /**
     * Fire and forget: the caller does not wait for the load.
     */
    fun refreshDemands(force: Boolean) {
        viewModelScope.launch { loadAttachments(force) }
    }

    /* ---------- ATTACHMENT LIST ---------- */

    fun setAttachments(list: List<Attachment>) {
        // Clears and refills the same list and publishes nothing.
        attachments.clear()
        attachments.addAll(list)
    }

    fun updateAttachments(
        list: List<Attachment>,
        state: AttachmentDownloadState,
        includeUnread: Boolean
    ) {

        // Items are matched by equality and then written back at the index of the first attachment
        // with the same id.
        val targets =
            attachments.intersect(list.toSet())
                .map {
                    it.copy(
                        isChecked = false,
                        downloadState = state,
                        isEnabled = includeUnread
                    )
                }

        targets.forEach { updated ->

            attachments.find { it.id == updated.id }?.let { existing ->
                val index = attachments.indexOf(existing)
                attachments[index] = updated
            }
        }

        // toList is needed because setAttachments clears attachments before adding; passing the
        // list itself would leave it empty.
        setAttachments(attachments.toList())

        attachmentsState.value =
            UpdateAttachment(attachments.toList(), sortOrder.value)
    }

    suspend fun loadAttachments(checkWaiting: Boolean) {

        try {

            // Demands are fetched by email and replace both demandList and demands. DemandsContent
            // gets a copy of the current attachments.
            val list =
                GetAttachmentDemands(session.repository, Dispatchers.IO)
                    .invoke(selectedAccount.email)

            demandList.clear()
            demandList.addAll(list)

            demands = list
            demandsState.value =
                DemandsContent(attachments.toList(), demandList, this::_onGoingDemand, null)

            // Without checkWaiting, or with no demands, no poll is scheduled.
            if (checkWaiting && demandList.isNotEmpty()) {

                // A demand still needs polling while it is WAITING, has no download link and is
                // not the one already being followed in _onGoingDemand; one under way is followed.
                val activeDemand =
                    demandList.firstOrNull {
                        it.status == AttachmentDownloadState.WAITING &&
                                it.downloadLink == null &&
                                _onGoingDemand.demandId != it.demandId
                    }

                if (activeDemand != null || demandUnderWay) {
                    scheduleRefresh(true)
                }
            }

        } catch (e: Exception) {
            // On failure the previous demands and flows stay as they were.
            DebugLogger.log()
        }
    }

    /**
     * Finds unchecked attachments from the same mail and box as a checked one. With A and B
     * checked and C unchecked, all in one mail, the matches are [B, C, A, C]; removing the checked
     * ones leaves [C, C], so repeats are possible.
     */
    fun findDuplicateAttachments(): ArrayList<Attachment> {

        val duplicates = arrayListOf<Attachment>()

        getCheckedAttachments().forEach { checked ->

            val matches =
                attachments.filter {
                    it.mailUid == checked.mailUid &&
                            it.cloudSearchId != checked.cloudSearchId &&
                            it.boxPath == checked.boxPath
                }

            duplicates.addAll(matches)
        }

        duplicates.removeAll(
            duplicates.intersect(getCheckedAttachments().toSet())
        )

        return duplicates
    }

    fun getCheckedAttachments(): ArrayList<Attachment> {
        // A new list each time, taken from a snapshot of attachments, so callers may change it
        // freely.
        return arrayListOf<Attachment>().apply {
            attachments.toList().forEach {
                if (it.isChecked) add(it)
            }
        }
    }

    fun uncheckAll() {

        // Every item is replaced by an unchecked copy before the list is republished.
        setAttachments(attachments.map {
            it.copy(isChecked = false)
        })

        attachmentsState.value =
            UpdateAttachment(attachments.toList(), sortOrder.value)
    }

    /* ---------- MEMBERS OF THE TAB'S ACTIONS ---------- */

    val setup get() = session
    val storage get() = repository
    /**
     * userState, userFlow, userEvents and downloadStatusFlow all return dialogState; actionsState
     * is downloadProgressState, and onGoingDemandFlow is demandsState.
     */
    val userState get() = dialogState
    val userFlow get() = dialogState
    val userEvents get() = dialogState
    val downloadStatusFlow get() = dialogState
    val actionsState get() = downloadProgressState
    val onGoingDemandFlow get() = demandsState
    /**
     * Starts as LinkedAttachmentShown; uiStateExternal returns this same flow.
     */
    val linkedAttachmentsFlow = MutableStateFlow<AttachmentScreenBase>(LinkedAttachmentShown)
    val uiStateExternal get() = linkedAttachmentsFlow

    /** The order of the list (its sort and filters). */
    @JvmField val sortOrderState = sortOrder

    /** Every attachment of the mailbox, before the filters. */
    @JvmField var allAttachments: List<Attachment> = emptyList()

    var maxAllowedItemsPerDemand = 50
    /**
     * Read on each access, so changing maxAllowedItemsPerDemand changes maxSelected too.
     */
    val maxSelected get() = maxAllowedItemsPerDemand
    /**
     * Separate from selectedAccountId; nothing here sets it.
     */
    var accountId: String? = null

    /** Loads the attachments of the scan whose data key is [dataKey], and the demands. */
    suspend fun requestDemand(dataKey: String?) {
        DemandAttachmentCoroutine(this, dataKey, 1).run()
    }

    /** Moves the checked attachments to the trash. */
    fun refreshAttachments() {
        viewModelScope.launch { removeCheckedAttachments() }
    }

    /** Asks a zip of [checked]: they show as started until the demand is followed. */
    suspend fun loadAttachments(checked: ArrayList<Attachment>) {
        try {
            // The attachments show STARTED before the request goes out, and DownloadInProgress is
            // set only after the loader returns.
            updateAttachments(checked, AttachmentDownloadState.STARTED, false)
            withContext(Dispatchers.IO, AttachmentsLoader(session, checked, selectedAccount.email, null, 3))
            downloadProgressState.value = DownloadInProgress
            loadAttachments(true)
        } catch (e: Exception) {
            // On failure they go back to NONE and are enabled again.
            updateAttachments(checked, AttachmentDownloadState.NONE, true)
            DebugLogger.log()
        }
    }

    suspend fun handleDemandStatus(resume: Boolean, demandId: String) {
        // Keeps the current ongoing response and swaps in only demandId, so its status still comes
        // from the last poll.
        handleDemandStatus(resume, _onGoingDemand.copy(demandId = demandId))
    }

    override fun onCleared() {

        // Stops a pending poll, which would otherwise run loadAttachments or getOnGoingDemand
        // after the 2 s delay.
        pollJob?.cancel(null)
        pollJob = null
    }
}
