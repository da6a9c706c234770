// Stand-in for the MoEngage SDK's user session (not served here): its traffic source.
package app.session;

public final class UserSession {
    public TrafficSource source;
}
