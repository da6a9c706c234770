/*
 * An OkHttp interceptor that proceeds with the request exactly as the chain received it.
 */
package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes every request through unchanged, like EnvironmentInterceptor.
 */
public final class ExtraInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
