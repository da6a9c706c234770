// Facade: lifecycle's LifecycleOwnerKt under its minified name: g is lifecycleScope, i is ViewModel's viewModelScope, m is Transformations.switchMap, j is the liveData builder.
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

    @SuppressWarnings("unchecked")
    public static LiveData m(LiveData source, kotlin.jvm.functions.Function1 transform) {
        return Transformations.switchMap(source, transform);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LiveData j(kotlin.coroutines.CoroutineContext context, Object block) {
        return CoroutineLiveDataKt.liveData(context, 5000L, (kotlin.jvm.functions.Function2) block);
    }
}
