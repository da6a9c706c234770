// Facade: lifecycle's LifecycleOwnerKt under its minified name: g is lifecycleScope, i is ViewModel's viewModelScope.
package androidx.lifecycle;

public final class d1_2 {
    private d1_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static kotlinx.coroutines.CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
