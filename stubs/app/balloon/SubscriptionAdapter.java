// Stand-in for the Balloon library's shared helper that BalloonHolder keeps (Balloon is not served here): no members are called.
package app.balloon;

public final class SubscriptionAdapter {
}
