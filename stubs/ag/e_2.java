// Stand-in for a lambda of the minified build handed to the auth client's interceptor (minified name; its body
// is not in the tree): it passes the request on unchanged.
package ag;

import okhttp3.Interceptor;

public final class e_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final int arity;

    public e_2(int kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object chain) {
        try {
            Interceptor.Chain c = (Interceptor.Chain) chain;
            return c.proceed(c.request());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
