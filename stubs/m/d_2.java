// Stand-in for appcompat's CascadingMenuPopup under its minified name: its handler and the shown menus.
package m;

public class d_2 {
    public final android.os.Handler y = new android.os.Handler(android.os.Looper.getMainLooper());
    public final java.util.List<c_2> A = new java.util.ArrayList<>();
}
