/*
 * Replays one call to LinkedAttachmentScreen.Screen with the captured config, modifier and enabled
 * flag, taking the composer from each invocation.
 */
package app.feedback;

import app.linked.ComposableSingletons;
import app.linked.LinkedAttachmentActivityAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final LinkedAttachmentActivityAction config;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;

    public ScreenContentLambda(LinkedAttachmentActivityAction linkedThisActivityAction, androidx.compose.ui.Modifier modifier, boolean z, int i) {
        super(2);
        androidx.compose.runtime.internal.ComposableLambdaImpl lambda = ComposableSingletons.contentLambda;
        this.config = linkedThisActivityAction;
        this.modifier = modifier;
        this.enabled = z;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        q0.o_2 composer = q0.o_2.w(object);
        ((Number) object2).intValue();
        androidx.compose.runtime.internal.ComposableLambdaImpl lambda = ComposableSingletons.contentLambda;
        // The mask passed is the constant 24577 through q0.e_2.U, so every invocation sends the
        // same flags whatever int the caller passes.
        int n2 = q0.e_2.U(24577);
        LinkedAttachmentScreen.Screen(config, modifier, enabled, composer, n2);
        return Unit.INSTANCE;
    }
}
