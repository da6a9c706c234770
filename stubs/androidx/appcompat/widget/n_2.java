// Stand-in for appcompat's ActionMenuPresenter under its minified name: its menu, open sub-menu id and callback.
package androidx.appcompat.widget;

public class n_2 {
    public m.j c;
    public int R;
    public m.u_2 e;
}
