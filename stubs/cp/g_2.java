// Stand-in for Retrofit's call-cancelling CompletableFuture under its minified name.
package cp;

public class g_2 extends java.util.concurrent.CompletableFuture<Object> {
    public final u_2 a;

    public g_2(u_2 call) {
        this.a = call;
    }
}
