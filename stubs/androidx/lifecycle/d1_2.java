// Facade: lifecycle's LifecycleOwnerKt under its minified name: g is lifecycleScope.
package androidx.lifecycle;

public final class d1_2 {
    private d1_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
