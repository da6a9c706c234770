// Facade: lifecycle's Lifecycle under its minified name: c is removeObserver on the real Lifecycle a.
package androidx.lifecycle;

public class s_2 {
    public final Lifecycle a;

    public s_2(Lifecycle lifecycle) {
        this.a = lifecycle;
    }

    public void c(LifecycleObserver observer) {
        a.removeObserver(observer);
    }
}
