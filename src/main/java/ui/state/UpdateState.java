package ui.state;

/**
 * The result of one subscriptions fetch as the cleaning hub reads it: PendingUpdate while a
 * mailbox is still being scanned.
 */
public abstract class UpdateState {
}
