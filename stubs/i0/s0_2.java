// Stand-in for Compose foundation's LegacyTextFieldState (the code's minified form): text delegate a, ime callback u,
// keyboard controller c, focus b(), layout d().
package i0;

public class s0_2 {
    public final Delegate a = new Delegate();
    public v_2 u;
    public app.ui.slot.q2_2 c;
    public boolean hasFocus;
    public m1_2 layout;

    public boolean b() {
        return hasFocus;
    }

    public m1_2 d() {
        return layout;
    }

    /** The text delegate: a is its text. */
    public static final class Delegate {
        public k2.f_2 a;
    }
}
