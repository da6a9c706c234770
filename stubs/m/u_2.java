// Stand-in for appcompat's MenuPresenter.Callback under its minified name.
package m;

public interface u_2 {
    boolean l(j menu);

    void c(j menu, boolean allMenusAreClosing);
}
