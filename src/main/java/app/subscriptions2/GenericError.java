/*
 * A data-free singleton event; the private constructor leaves INSTANCE as its only value.
 */
package app.subscriptions2;

/** Posted when a mailbox request failed for any other reason. */
public final class GenericError extends UiEvent {
    public static final GenericError INSTANCE = new GenericError();

    private GenericError() {
    }
}
