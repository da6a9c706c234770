// Stand-in: Compose's default press handler of the tap detector (a no-op), as the merged CoroutineTask names it.
package gestures;

public final class GestureDefaults {
    public static final Object defaultPressHandler = new Object();

    private GestureDefaults() {
    }
}
