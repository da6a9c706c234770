// Stand-in for Firebase components' OptionalProvider (not served here).
package components;

public class OnboardingPage {
    public static final Object NOT_PROVIDED = new Object();
    public Object delegate = NOT_PROVIDED;
    public inject.DeferredHandler handler;
}
