// Stand-in for WorkManager's foreground-info task (library internal): its future and worker.
package workutils;

public class ForegroundTask {
    public interface Worker {
        concurrent.ObservableFuture fetchForegroundInfo();
    }

    public final futures.OnboardingClickListener future = new futures.OnboardingClickListener();
    public Worker worker;
}
