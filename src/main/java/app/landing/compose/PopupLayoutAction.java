/*
 * Deferred action that pushes the captured dismiss callback, PopupProperties, tag string and
 * LayoutDirection into popupLayout through update when it is invoked. It always returns Unit.
 */
package app.landing.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopupLayoutAction extends Lambda implements Function0 {
    public final a3.i0_2 popupLayout;
    public final Function0 block;
    public final androidx.compose.ui.window.PopupProperties positionProvider;
    public final String tag;
    public final androidx.compose.ui.unit.LayoutDirection size;

    public PopupLayoutAction(a3.i0_2 popupLayout, Function0 block, androidx.compose.ui.window.PopupProperties positionProvider, String tag, androidx.compose.ui.unit.LayoutDirection size) {
        super(0);
        this.popupLayout = popupLayout;
        this.block = block;
        this.positionProvider = positionProvider;
        this.tag = tag;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        String tag = this.tag;
        androidx.compose.ui.unit.LayoutDirection size = this.size;
        // The field named positionProvider holds the PopupProperties and the field named size
        // holds the LayoutDirection, and they are passed to update in that order.
        popupLayout.update(block, positionProvider, tag, size);
        return kotlin.Unit.INSTANCE;
    }
}
