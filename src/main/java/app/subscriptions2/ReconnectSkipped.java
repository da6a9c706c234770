/*
 * A data-free singleton event; the private constructor makes INSTANCE its only possible value.
 */
package app.subscriptions2;

/** Posted when a reconnect is asked while no mailbox needs it. */
public final class ReconnectSkipped extends UiEvent {
    public static final ReconnectSkipped INSTANCE = new ReconnectSkipped();

    private ReconnectSkipped() {
    }
}
