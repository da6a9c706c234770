// Stand-in for the popup's two Compose lambdas (merged name): INSTANCE places nothing, SEMANTICS marks the node as a popup.
package app.landing.compose;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteParams extends Lambda implements Function1 {
    public static final DeleteParams INSTANCE = new DeleteParams(0);
    public static final DeleteParams SEMANTICS = new DeleteParams(1);

    private final int kind;

    private DeleteParams(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 1) {
            SemanticsPropertiesKt.popup((SemanticsPropertyReceiver) receiver);
        }
        return Unit.INSTANCE;
    }
}
