// Stand-in for Material's ExtendedFloatingActionButton.Size (package-private in the library).
package fab;

import android.view.ViewGroup;

public interface ButtonSize {
    int getPreferredWidth();

    int getPreferredHeight();

    int getExtendedWidth();

    int getExtendedHeight();

    ViewGroup.LayoutParams createLayoutParams();
}
