// Facade: the minified name of Kotlin's lazy and androidx's bundleOf; hands each call on to the real library.
package app.resource;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Bundle toBundle(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
