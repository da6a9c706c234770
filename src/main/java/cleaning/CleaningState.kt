/*
 * Declares every state the cleaning screen renders as one sealed hierarchy. Objects stand for
 * states without data, classes for those carrying an email, account, step or flag, and the
 * FetchStep enum tracks scan progress.
 */
package cleaning

import io.solvevia.android.data.entity.Account
import java.io.Serializable

/** What the cleaning screen shows next; its view model posts these and the screen renders them. */
sealed class CleaningState

object HideProgress : CleaningState()

/** A scan is running; [step] tells how far. */
class Fetching(val step: FetchStep) : CleaningState()

/**
 * email is a plain string, and nothing here checks its format.
 */
class ShowEmailDialog(val email: String) : CleaningState()

/** The mailbox of [account] lost its access and must be connected again. */
class Reconnect(val account: Account) : CleaningState()

/**
 * Posted by CleaningClickListener of kind 12.
 */
object OpenSettings : CleaningState()

/** The scan of [emails] ended; [partial] when only the first part of the mail was read. */
class ScanDone(val emails: List<String>, val partial: Boolean) : CleaningState()

/** The scan of [emails] ended without a sender to sort. */
class ScanDoneEmpty(val emails: List<String>) : CleaningState()

class ShowSort(val currentSort: Serializable?) : CleaningState()

class SortHighlighted(val highlighted: Boolean) : CleaningState()

class SwitchChanged(val checked: Boolean) : CleaningState()

object NewSendersDetected : CleaningState()

object ResetAnimation : CleaningState()

/**
 * handle posts it for Refresh, before ResetAnimation.
 */
object NewSendersReset : CleaningState()

object ShowNotificationPrompt : CleaningState()

object RequestNotificationPermission : CleaningState()

/**
 * Posted by CleaningClickListener of any kind but 12.
 */
object ShowCards : CleaningState()

object Cleaned : CleaningState()

object AskReview : CleaningState()

object AskFeedback : CleaningState()

/**
 * CleaningViewModel posts the false form once notifications are enabled.
 */
class BadgeVisibility(val visible: Boolean) : CleaningState()

/** The steps of a scan, in the order they run. */
enum class FetchStep {
    /**
     * Steps compared by ordinal follow this order, so moving an entry changes how far a scan
     * appears to be.
     */
    STARTING,
    CONNECTING,
    READING_FOLDERS,
    READING_MAILS,
    FINDING_SENDERS,
    RETRYING,
    SORTING_SENDERS,
    COUNTING_MAILS,
    COMPUTING_STATS,
    ALMOST_DONE,
    DONE,
}

/** The mailbox sheet's changes reached the server. */
object AccountsUpdated : CleaningState()

/** The server refused: at least one mailbox must stay active. */
object MinimumAccountsReached : CleaningState()

object AccountsUpdateFailed : CleaningState()
