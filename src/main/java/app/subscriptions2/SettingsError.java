/*
 * A data-free singleton event; with the constructor private, INSTANCE is its only possible value.
 */
package app.subscriptions2;

/** Posted when saving the mailbox selection failed on the settings call. */
public final class SettingsError extends UiEvent {
    public static final SettingsError INSTANCE = new SettingsError();

    private SettingsError() {
    }
}
