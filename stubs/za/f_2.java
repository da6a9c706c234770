// Facade: the minified name of androidx.core.os.BundleKt, whose bundleOf is called k here; hands on to the real one; A is Kotlin's lazy(initializer).
package za;

import android.os.Bundle;

public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings("unchecked")
    public static Bundle k(kotlin.Pair[] pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** lazy(initializer) */
    @SuppressWarnings("unchecked")
    public static kotlin.Lazy A(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
