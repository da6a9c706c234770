// Stand-in for WorkManager's WorkLauncher (library internal).
package model;

public class WorkLauncher {
    public void stopWork(work.OnboardingScreen token, int reason) {
    }
}
