// Stand-in for a library component lifecycle interface (merged by the shrinker, not served here).
package lifecycle;

public interface ComponentLifecycle {
    void onDetach();

    void onInit();

    void onRelease();

    boolean isEnabled();
}
