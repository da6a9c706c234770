// Facade: the code's minified name for Compose's WindowInsets (a = left, b = top, c = right, d = bottom); its objects are real WindowInsets.
package app.ui.compose;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface w0_2 extends WindowInsets {
    int a(Density density, LayoutDirection layoutDirection);

    int b(Density density);

    int c(Density density, LayoutDirection layoutDirection);

    int d(Density density);

    @Override
    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return a(density, layoutDirection);
    }

    @Override
    default int getTop(Density density) {
        return b(density);
    }

    @Override
    default int getRight(Density density, LayoutDirection layoutDirection) {
        return c(density, layoutDirection);
    }

    @Override
    default int getBottom(Density density) {
        return d(density);
    }
}
