/*
 * Polls a condition from the test thread. Each round advances Robolectric's main looper by 20 ms,
 * checks the condition, then sleeps 20 ms of real time so the other threads can make progress.
 * After 15 seconds of wall-clock time it fails with an AssertionError.
 */
package io.solvevia.android.testing;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper until a condition holds (the app's IO work and the stand-in answer on other threads). */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        // The deadline counts real time, not the looper's clock, which moves only through
        // idleMainLooper.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // the main looper's clock moves with the wait, so delays of coroutines on Main come due
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
