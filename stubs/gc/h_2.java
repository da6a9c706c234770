// Stand-in for Material's ExtendedFloatingActionButton.Size under its minified name.
package gc;

public interface h_2 {
    int a();

    int b();

    int g();

    int i();

    android.view.ViewGroup.LayoutParams r();
}
