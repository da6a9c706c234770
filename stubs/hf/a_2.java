// Stand-in for a minified library callback (kind-switched): completes a future from a call's result.
package hf;

public class a_2 implements cp.f_2 {
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void f(cp.u_2 call, Throwable t) {
        ((java.util.concurrent.CompletableFuture) b).completeExceptionally(t);
    }

    @Override
    public void n(cp.u_2 call, cp.o0 response) {
        ((java.util.concurrent.CompletableFuture) b).complete(response);
    }
}
