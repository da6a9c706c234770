/*
 * Replays one call to JavascriptLoadCallback.ContentUpdate. The constructor captures its
 * arguments, and invoke repeats the call with the composer it receives. Two flag masks are kept:
 * changed, which is adjusted on each call, and changedDefault, which is passed unchanged as the
 * final argument.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentUpdateLambda extends Lambda implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ContentOptions options;
    public final j1.q0_2 items;
    public final x.o_2 padding;
    public final Transition transition;
    public final c0.l0_2 layout;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changed;
    public final int changedDefault;

    /**
     * The parameters named shape and paddingValues are stored as items and layout, and reach
     * ContentUpdate in those positions.
     */
    public ContentUpdateLambda(Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, ContentOptions contentOptions, j1.q0_2 shape, x.o_2 padding, Transition transition, c0.l0_2 paddingValues, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, int i, int i2) {
        super(2);
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.options = contentOptions;
        this.items = shape;
        this.padding = padding;
        this.transition = transition;
        this.layout = paddingValues;
        this.content = composableLambda;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        q0.o_2 composer = q0.o_2.w(object);
        ((Number) object2).intValue();
        // Only changed gets its lowest bit set before q0.e_2.U; for example, 6 becomes 7, while
        // changedDefault is forwarded as stored.
        int updateChangedFlags = q0.e_2.U(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = this.content;
        int n2 = this.changedDefault;
        JavascriptLoadCallback.ContentUpdate(this.onClick, this.modifier, this.enabled, this.options, this.items, this.padding, this.transition, this.layout, composableLambda, composer, updateChangedFlags, n2);
        return Unit.INSTANCE;
    }
}
