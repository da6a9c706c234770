/*
 * Shared Function0 whose invoke always throws IllegalStateException saying LocalLifecycleOwner is
 * not present; it never returns a value.
 */
package lifecycle;

import ym.k_2;

public final class MissingLifecycleOwner extends k_2 implements kotlin.jvm.functions.Function0 {
    public static final MissingLifecycleOwner instance = new MissingLifecycleOwner(0);

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }

    public MissingLifecycleOwner(int i) {
        super(i);
    }
}
