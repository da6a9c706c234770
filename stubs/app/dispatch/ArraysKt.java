// Stand-in for Compose's animateDecay/fling entry under the code's name (not available here): no animation, ends at the target.
package app.dispatch;

import app.pointer2.DecayProvider;
import app.sync3.AnimationSpec;
import app.sync3.AnimationStateFactory;

import kotlin.jvm.functions.Function1;

public final class ArraysKt {
    public static Object fling(DecayProvider decay, float target, float initial, AnimationStateFactory state,
                               AnimationSpec spec, Function1 callback, Object continuation) {
        return new FlingResult(target);
    }
}
