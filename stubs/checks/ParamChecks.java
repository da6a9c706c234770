// Facade: kotlin.jvm.internal.Intrinsics under this name (parameter null checks); every call goes on through kotlin.support.Intrinsics.
package checks;

public final class ParamChecks extends kotlin.support.Intrinsics {
    private ParamChecks() {
    }

    public static void checkNotNull(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void checkParam(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }
}
