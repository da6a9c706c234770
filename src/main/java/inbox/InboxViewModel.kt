/*
 * Exposes two flows to the screen and keeps mutable fields that outside code fills during the
 * sync. events is fed by sendEvent. progress changes only when refreshProgress is called after
 * fetchingStatuses has been replaced.
 */
package inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.m1_2
import io.solvevia.android.data.entity.MailboxFetchingStatus
import io.solvevia.android.data.entity.Subscription
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import sync.SyncUpdate

/**
 * The inbox while the server fetches the user's mailboxes: which are still pending, the
 * subscriptions new since the screen opened, and the events the screen shows (u0_2 kind 19 fills
 * it from the sync channel). [dependencies]: b the subscription repository, c the user repository.
 */
class InboxViewModel(@JvmField val dependencies: m1_2) : ViewModel() {
    @JvmField var syncChannel: ReceiveChannel<SyncUpdate>? = null
    @JvmField var fetchingStatuses: List<MailboxFetchingStatus> = emptyList()
    @JvmField var pendingEmails: List<String> = emptyList()
    @JvmField var knownSenders: Set<String> = emptySet()
    @JvmField var newSubscriptions: List<Subscription> = emptyList()
    /**
     * Starts true, so the inbox counts as fetching until this is set otherwise.
     */
    @JvmField var fetching = true

    val events = MutableSharedFlow<InboxEvent>(extraBufferCapacity = 16)

    /** Mailboxes done out of all, for the progress bar. */
    val progress = MutableStateFlow(0 to 0)

    fun sendEvent(event: InboxEvent) {
        // tryEmit never suspends. When the buffer is full it returns false and the event is lost;
        // with no collector at all the event is dropped.
        events.tryEmit(event)
    }

    companion object {
        @JvmStatic
        fun refreshProgress(viewModel: InboxViewModel) {
            val statuses = viewModel.fetchingStatuses
            // For example, three statuses with two done give 2 to 3; an empty list gives 0 to 0.
            viewModel.progress.value = statuses.count { it.done } to statuses.size
        }
    }
}

sealed class InboxEvent

/** Subscriptions were found in the [emails] whose fetch finished; [all] when every mailbox is done. */
data class SubscriptionsFound(@JvmField val all: Boolean, @JvmField val emails: List<String>) : InboxEvent()

data class NoSubscriptionsFound(@JvmField val emails: List<String>) : InboxEvent()

object NewSubscriptionsFound : InboxEvent()
