/*
 * One drag call taking decay, initial value, velocity and callback; it may suspend through
 * SnapContinuation.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;
import app.pointer2.DecayProvider;

public interface DragHandler {
    public abstract Object drag(DecayProvider decay, Float initial, Float velocity, Function1 callback, SnapContinuation continuation);
}
