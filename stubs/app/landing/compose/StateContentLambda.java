// Stand-in for Compose's content lambda of Popup (and Balloon's compose view) under the name the callers use: composes the content held in a state.
package app.landing.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StateContentLambda extends Lambda implements Function2 {
    public final State content;
    public final int kind;

    public StateContentLambda(State content, int kind) {
        super(2);
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ((Function2) content.getValue()).invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
