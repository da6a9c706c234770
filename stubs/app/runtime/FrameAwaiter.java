// Stand-in for Compose runtime's BroadcastFrameClock.FrameAwaiter (private there).
package app.runtime;

public final class FrameAwaiter {
}
