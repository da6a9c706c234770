/*
 * Builds a table once, at class load, from gi.b_2 ordinals to the case numbers 1 to 3, filling
 * each slot inside its own try the same way as DemoSlideTypeIndex.
 */
package app.demo;

public abstract class SwipeDirectionIndex {
    // Maps swipe direction ordinals to switch case numbers
    public static final int[] $SwitchMap$gi$b_2;

    static {
        int[] map = new int[gi.b_2.values().length];
        try {
            gi.b_2 direction = gi.b_2.Left;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            gi.b_2 direction = gi.b_2.Left;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            gi.b_2 direction = gi.b_2.Left;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Any slots past index 2 stay 0.
        $SwitchMap$gi$b_2 = map;
    }
}
