// Stand-in for Compose UI's layout node (minified internal; not public API): setting its density.
package b2;

import androidx.compose.ui.unit.Density;

public class g0_2 {
    public Density density;

    public void W(Density density) {
        this.density = density;
    }
}
