// Stand-in for WorkManager's StartStopToken (library internal).
package work;

public class OnboardingScreen {
}
