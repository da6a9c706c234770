/*
 * Builds a table once, at class load, from DemoSlideType ordinals to the case numbers 1, 2 and 3.
 */
package app.demo;

public abstract class DemoSlideTypeIndex {
    // Maps DemoSlideType ordinals to switch case numbers
    public static final int[] $SwitchMap$app$demo$DemoSlideType;

    static {
        int[] map = new int[DemoSlideType.values().length];
        // Each slot is filled inside its own try, so a NoSuchFieldError on one entry leaves the
        // others filled; any slot past index 2 stays 0.
        try {
            DemoSlideType demoSlideType = DemoSlideType.SPAM;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DemoSlideType demoSlideType = DemoSlideType.SPAM;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DemoSlideType demoSlideType = DemoSlideType.SPAM;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$demo$DemoSlideType = map;
    }
}
