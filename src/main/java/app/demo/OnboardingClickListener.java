package app.demo;

/** Every sample is removed: the demo is done. */
public final class OnboardingClickListener extends DemoEvent {
    public static final OnboardingClickListener INSTANCE = new OnboardingClickListener();

    private OnboardingClickListener() {
    }
}
