// Stand-in for Compose ui's VelocityTracker internals (its axis trackers and last timestamp are private there).
package app.analytics2;

import app.velocity.AxisVelocityTracker;

public final class VelocityTracker {
    public final Object xAxisTracker = new AxisVelocityTracker();
    public final Object yAxisTracker = new AxisVelocityTracker();
    public long timestamp;
}
