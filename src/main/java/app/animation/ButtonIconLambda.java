/*
 * Draws the icon inside a button row. Unless the skip check on the flags passes, it picks a tint
 * by theme and draws $icon through n0.y0_2.b, using a modifier built with size 24 and null as the
 * second argument.
 */
package app.animation;

import app.ui.compose.ThemeChecks;

public final class ButtonIconLambda extends ym.k_2 implements xm.f_2 {
    public final long $color;
    public final p1.f_2 $icon;
    public final int $$dirty;

    public ButtonIconLambda(long color, p1.f_2 icon, int dirty) {
        super(3);
        this.$color = color;
        this.$icon = icon;
        this.$$dirty = dirty;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scope;
        q0.o_2 composerImpl = q0.o_2.w(composer);
        int flags = ((Number) changed).intValue();
        ym.j.e("$this$Button", buttonScope);
        if ((flags & 81) == 16 && composerImpl.z()) {
            composerImpl.N();
        } else {
            long tint;
            // In a dark theme the stored color is used; otherwise the fixed value j1.t_2.e is
            // used.
            if (ThemeChecks.isDarkTheme(composerImpl)) {
                tint = this.$color;
            } else {
                tint = j1.t_2.e;
            }

            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.g(c1.l_2.a, 24);
            // The flags are shifted right by 6, the bits under masks 14 and 112 are kept, and 384
            // is ORed in. For example, dirty 960 >> 6 is 15, which gives 14 | 384 | 0 = 398.
            int shifted = this.$$dirty >> 6;
            n0.y0_2.b(this.$icon, null, iconModifier, tint, composerImpl, shifted & 14 | 384 | shifted & 112, 0);
        }

        return kotlin.Unit.INSTANCE;
    }
}
