package app.demo;

/** The demo's list leaves delete mode: the selection is cleared. */
public final class OnboardingScreen extends DemoEvent {
    public static final OnboardingScreen INSTANCE = new OnboardingScreen();

    private OnboardingScreen() {
    }
}
