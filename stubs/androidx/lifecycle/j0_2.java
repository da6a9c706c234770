// Stand-in for lifecycle-livedata's internal LiveDataScopeImpl (the code's minified form): a is the target live data.
package androidx.lifecycle;

public final class j0_2 {
    public final f_2 a;
    public final kotlin.coroutines.CoroutineContext b;

    public j0_2(f_2 a, kotlin.coroutines.CoroutineContext b) {
        this.a = a;
        this.b = b;
    }
}
