/*
 * Fills a lazy list with the sheet's chips. invoke receives the LazyListScope and takes the shared
 * list of filter types. It registers one item per type, each drawn by a ComposableLambdaImpl
 * wrapping an AttachmentItemsLambda that holds the click handler, flags and order.
 */
package i0;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import app.attachment.download.AttachmentItemsLambda;
import app.attachment3.AttachmentOrder;
import app.attachments2.AttachmentFiltersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The row of the attachments' sort sheet: one chip per type of AttachmentFiltersKt.allFilterTypes, each drawn by
 * AttachmentFiltersKt.FilterItem (through AttachmentItemsLambda) for the current order; a click hands its type to
 * onItemClick.
 */
public final class c1_2 extends Lambda implements Function1 {
    public final Function1 onItemClick;
    public final int flags;
    public final AttachmentOrder order;

    public c1_2(xm.c_2 onItemClick, int flags, AttachmentOrder order) {
        super(1);
        this.onItemClick = onItemClick;
        this.flags = flags;
        this.order = order;
    }

    @Override
    public Object invoke(Object scope) {
        List types = AttachmentFiltersKt.allFilterTypes;
        AttachmentItemsLambda chip = new AttachmentItemsLambda(types, onItemClick, flags, order);
        ((LazyListScope) scope).items(types.size(), null, index -> null, (Function4) new ComposableLambdaImpl(-1519325150, true, chip));
        return Unit.INSTANCE;
    }
}
