// Stand-in for WorkManager's time limiter (library internal): its launcher.
package scheduling;

public class TimeLimiter {
    public Object launcher;
}
