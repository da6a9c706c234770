package app.resource;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Shared helpers under the name the callers use: lazy hands on to kotlin's synchronized lazy; emojis
 * is the emoji table App fills at start (the same keys as AppUtils.emojis).
 */
public final class AnalyticsUtils {
    public static HashMap emojis;

    private AnalyticsUtils() {
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
