// Stand-in for a Compose-foundation internal scroll job (a suspend lambda); it does nothing.
package app.scrolling;

import app.sync3.ScrollOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollJobLambda implements Function2 {
    public final ScrollOwner owner;

    public ScrollJobLambda(ScrollOwner owner, Continuation continuation) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
