// Facade: kotlin.jvm.internal.Intrinsics under this name; every call goes on through kotlin.support.Intrinsics.
package support;

public final class RuntimeChecks extends kotlin.support.Intrinsics {
    private RuntimeChecks() {
    }
}
