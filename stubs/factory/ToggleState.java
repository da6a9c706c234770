// Stand-in for a library boolean holder (merged by the shrinker, not served here).
package factory;

public final class ToggleState {
    public boolean value;

    public ToggleState(boolean value) {
        this.value = value;
    }
}
