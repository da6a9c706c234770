/*
 * Replays one call to JavascriptLoadCallback.AnimatedColors. The constructor captures every
 * argument except the composer, and invoke repeats the call with those values using the composer
 * object it receives. Every field is final, so each invocation passes the same arguments and only
 * the composer can differ between calls.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnimatedColorsLambda extends Lambda implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final j1.q0_2 shape;
    public final long activeColor;
    public final long inactiveColor;
    public final x.o_2 textStyle;
    public final float elevation;
    public final b0.i interactionSource;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changed;

    public AnimatedColorsLambda(Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, j1.q0_2 shape, long l, long l2, x.o_2 padding, float f, b0.i stateSource, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, int i) {
        super(2);
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.activeColor = l;
        this.inactiveColor = l2;
        // The constructor parameter named padding is stored here and reaches AnimatedColors in the
        // textStyle position.
        this.textStyle = padding;
        this.elevation = f;
        this.interactionSource = stateSource;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        q0.o_2 composer = q0.o_2.w(object);
        ((Number) object2).intValue();
        // The stored changed mask gets its lowest bit set before it goes through q0.e_2.U, so a
        // mask of 4 becomes 5 ahead of that call.
        int updateChangedFlags = q0.e_2.U(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = this.content;
        JavascriptLoadCallback.AnimatedColors(this.onClick, this.modifier, this.enabled, this.shape, this.activeColor, this.inactiveColor, this.textStyle, this.elevation, this.interactionSource, composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
