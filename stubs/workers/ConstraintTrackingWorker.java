// Stand-in for WorkManager's ConstraintTrackingWorker internals (private in the library): lock, flag, future.
package workers;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final futures.OnboardingClickListener future = new futures.OnboardingClickListener();
}
