// Stand-in for GMS measurement's logger under its minified name: level check h0, error channel C.
package lb;

public class f0_2 {
    public final d0_2 C = new d0_2();

    public boolean h0(int level) {
        return android.util.Log.isLoggable("FA", level);
    }
}
