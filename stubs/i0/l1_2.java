// Stand-in for Compose foundation's text min-size cache under its minified name: the inputs (a-e) and the packed size (f).
package i0;

public final class l1_2 {
    public androidx.compose.ui.unit.LayoutDirection a;
    public androidx.compose.ui.unit.Density b;
    public androidx.compose.ui.text.font.FontFamily.Resolver c;
    public k2.g0_2 d;
    public Object e;
    public long f;
}
