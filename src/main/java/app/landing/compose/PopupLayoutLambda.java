/*
 * One-argument callbacks bound to a single popupLayout, chosen by kind. Kind 0 takes layout
 * coordinates and passes on their parent. Kind 1 takes a new content size and repositions. Any
 * other kind runs a block on the view's thread.
 */
package app.landing.compose;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupLayoutLambda extends Lambda implements Function1 {
    public final int kind;
    public final a3.i0_2 popupLayout;

    public PopupLayoutLambda(a3.i0_2 popupLayout, int kind) {
        super(1);
        this.kind = kind;
        this.popupLayout = popupLayout;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.ui.layout.LayoutCoordinates node = ((androidx.compose.ui.layout.LayoutCoordinates) value).getParentLayoutCoordinates();
                    // Throws when the coordinates have no parent.
                    Intrinsics.checkNotNull(node);
                    this.popupLayout.updateParentCoordinates(node);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    long size = ((unit.PackedIntSize) value).value;
                    unit.PackedIntSize packedSize = new unit.PackedIntSize(size);
                    a3.i0_2 layout = this.popupLayout;
                    // The size is set before updatePosition so the new position uses the new size.
                    layout.setPopupContentSize_fhxjrPA(packedSize);
                    layout.updatePosition();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Function0 block = (Function0) value;
                    View view = this.popupLayout;
                    Handler handler = view.getHandler();
                    // Run directly on the view's own thread, otherwise post to it.
                    if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                        block.invoke();
                    } else {
                        Handler handler1 = view.getHandler();
                        if (handler1 != null) {
                            handler1.post(new RunnableAction(block, 0));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
