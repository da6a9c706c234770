// Stand-in for Compose ui's PopupLayout (the code's minified form): parent coordinates, content size.
package a3;

public class i0_2 {
    public z1.n_2 coordinates;
    public Object popupContentSize;

    public static z1.n_2 i(i0_2 layout) {
        return layout.coordinates;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }
}
