/*
 * A shared one-argument function that casts its input to UiEvent, passes it to ym.j.e with the
 * label "it", and returns Unit with no other effect.
 */
package app.attachment3;

import app.events.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreUiEventLambda extends Lambda implements Function1 {
    public static final IgnoreUiEventLambda instance = new IgnoreUiEventLambda(1);

    public IgnoreUiEventLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object event) {
        ym.j.e("it", (UiEvent) event);
        return Unit.INSTANCE;
    }
}
