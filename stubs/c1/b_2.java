// Facade of Compose ui's Alignment.Companion under its minified name: the alignments the callers read.
package c1;

import androidx.compose.ui.Alignment;

public final class b_2 {
    /** Alignment.TopStart */
    public static final Alignment a = Alignment.Companion.getTopStart();
    /** Alignment.Center */
    public static final Alignment e = Alignment.Companion.getCenter();
    /** Alignment.BottomStart (the attachments onboarding tooltip's place, over the bottom navigation) */
    public static final Alignment z = Alignment.Companion.getBottomStart();
    /** Alignment.Start */
    public static final Alignment.Vertical C = Alignment.Companion.getTop();
    public static final Alignment.Vertical D = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal E = Alignment.Companion.getStart();
    /** Alignment.CenterHorizontally */
    public static final Alignment.Horizontal F = Alignment.Companion.getCenterHorizontally();

    private b_2() {
    }
}
