// Facade of Compose foundation-layout's spacedBy alignment lambda under its minified name: kind 4 places a size by the
// horizontal alignment it holds.
package app.callbacks;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class a0_2 extends Lambda implements Function2 {
    public final int kind;
    public final Object alignment;

    public a0_2(int kind, Object alignment) {
        super(2);
        this.kind = kind;
        this.alignment = alignment;
    }

    /** (size, layoutDirection) -> the offset of the size in the space before it */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return ((Alignment.Horizontal) alignment).align(0, (Integer) size, (LayoutDirection) layoutDirection);
    }
}
