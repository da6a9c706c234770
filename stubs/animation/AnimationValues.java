// Stand-in for Compose animation's value conversion (library internal): hands the value on.
package animation;

public final class AnimationValues {
    private AnimationValues() {
    }

    public static Object convert(Object value) {
        return value;
    }
}
