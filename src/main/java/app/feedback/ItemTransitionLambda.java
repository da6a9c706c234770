/*
 * Replays one call to TabKt.Tab using the selection flag, AttachmentActionLambda, modifier,
 * enabled flag, content and two colors captured at construction.
 */
package app.feedback;

import app.attachments.AttachmentActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemTransitionLambda extends Lambda implements Function2 {
    public final boolean checked;
    public final AttachmentActionLambda item;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function2 content;
    public final long activeColor;
    public final long inactiveColor;

    /**
     * Parameter names differ from the fields they fill: gestureType becomes checked,
     * positionInRoot becomes enabled, timeout becomes content, and the two longs become the active
     * and inactive colors.
     */
    public ItemTransitionLambda(boolean gestureType, AttachmentActionLambda item, androidx.compose.ui.Modifier modifier, boolean positionInRoot, Function2 timeout, long rootCoordinates, long longPressTimeout, int elapsedTime) {
        super(2);
        this.checked = gestureType;
        this.item = item;
        this.modifier = modifier;
        this.enabled = positionInRoot;
        this.content = timeout;
        this.activeColor = rootCoordinates;
        this.inactiveColor = longPressTimeout;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        q0.o_2 composer = q0.o_2.w(object);
        ((Number) object2).intValue();
        // The flag mask is the constant 24577 passed through q0.e_2.U and is not derived from any
        // captured value, so every invocation sends the same mask.
        int n2 = q0.e_2.U(24577);
        TabKt.Tab(this.checked, this.item, this.modifier, this.enabled, this.content, this.activeColor, this.inactiveColor, composer, n2);
        return Unit.INSTANCE;
    }
}
