// Stand-in for the MoEngage SDK's traffic source (not served here).
package app.session;

public final class TrafficSource {
}
