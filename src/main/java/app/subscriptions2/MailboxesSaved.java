/*
 * A data-free singleton event; with the constructor private, INSTANCE is its only value.
 */
package app.subscriptions2;

/** Posted when the mailbox selection of the sheet has been saved. */
public final class MailboxesSaved extends UiEvent {
    public static final MailboxesSaved INSTANCE = new MailboxesSaved();

    private MailboxesSaved() {
    }
}
