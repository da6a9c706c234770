package app.demo;

/** An event of the demo mode, posted by SubscriptionsViewModel to DiscoveryModeActivity. */
public abstract class DemoEvent {
}
