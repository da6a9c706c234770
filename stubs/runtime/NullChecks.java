// Facade: kotlin.jvm.internal.Intrinsics under this name; every call goes on through kotlin.support.Intrinsics.
package runtime;

public final class NullChecks extends kotlin.support.Intrinsics {
    private NullChecks() {
    }
}
