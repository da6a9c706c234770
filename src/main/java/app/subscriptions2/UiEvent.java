package app.subscriptions2;

/**
 * Events for the ui
 */
public abstract class UiEvent {
}
