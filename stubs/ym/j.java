// Facade: the minified name of kotlin.jvm.internal.Intrinsics (name first where the real one takes it last); hands every call on to it.
package ym;

import kotlin.jvm.internal.Intrinsics;

public class j {
    protected j() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String j(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
