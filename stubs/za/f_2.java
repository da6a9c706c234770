// Facade: the minified name of androidx.core.os.BundleKt (bundleOf, called k) merged with kotlin.LazyKt (lazy, called A); hands on to the real ones.
package za;

import android.os.Bundle;

public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings("unchecked")
    public static Bundle k(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    public static kotlin.Lazy A(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** rememberSaveable(inputs, saver, init): remembered in the composition (the saver is not used). */
    public static Object M(Object[] inputs, j6.u_2 saver, kotlin.jvm.functions.Function0 init, q0.o_2 composer, int changed, int defaults) {
        // Inputs are ignored here, unlike rememberSaveable, which re-runs init when they change.
        Object value = composer.I();
        if (value == q0.l_2.a) {
            value = init.invoke();
            composer.c0(value);
        }
        return value;
    }
}
