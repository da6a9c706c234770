// Stand-in for a library event listener interface (merged by the shrinker, not served here).
package events;

public interface EventListener {
    void onEvent(int event, Object loaded);
}
