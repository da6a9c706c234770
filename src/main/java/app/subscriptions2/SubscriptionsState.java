package app.subscriptions2;

/**
 * A state of the newsletter list that the view model posts to its screens.
 */
public abstract class SubscriptionsState extends UiEvent {
}
