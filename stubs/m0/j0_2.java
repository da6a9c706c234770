// Stand-in for a Compose foundation magnifier size block under its minified name: records the density and size state.
package m0;

public final class j0_2 extends ym.k_2 implements xm.c_2 {
    public final androidx.compose.ui.unit.Density density;
    public final androidx.compose.runtime.MutableState size;

    public j0_2(androidx.compose.ui.unit.Density density, androidx.compose.runtime.MutableState size, int kind) {
        super(1);
        this.density = density;
        this.size = size;
    }

    @Override
    public Object h(Object arg) {
        return kotlin.Unit.INSTANCE;
    }
}
