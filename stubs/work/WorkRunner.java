// Stand-in for WorkManager's WorkerWrapper internals (library internal): its future.
package work;

public class WorkRunner {
    public final futures.OnboardingClickListener future = new futures.OnboardingClickListener();
}
