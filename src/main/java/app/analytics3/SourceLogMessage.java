/*
 * Produces traffic-source log text on demand: invoke() chooses one of three prefixes by type and
 * appends the source stored at construction.
 */
package app.analytics3;

import app.traffic.TrafficSource;

import kotlin.jvm.functions.Function0;
import ym.k_2;

public final class SourceLogMessage extends k_2 implements Function0 {
    public final int type;
    public final TrafficSource source;

    public SourceLogMessage(AnalyticsSession analyticsSession, TrafficSource trafficSource, int i) {
        super(0);
        this.type = i;
        // Only the type and source are kept; string concatenation renders a null source as "null".
        this.source = trafficSource;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 have their own text; every other value gives the Computed Source line.
        switch (this.type) {
            case 0:
                return "Core_AnalyticsHandler onNotificationClicked() : Source: " + this.source;
            case 1:
                return "Core_AnalyticsHandler updateSessionIfRequired() : New source: " + this.source;
            default:
                return "Core_AnalyticsHandler updateUserSessionIfRequired() : Computed Source: " + this.source;
        }
    }
}
