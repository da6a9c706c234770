/*
 * An OkHttp interceptor that rebuilds every outgoing request with three headers (the given version
 * name, the app's package name and a fixed device value) and then passes it on down the chain.
 */
package versioning;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the backend which app build and device kind call it.
 */
public final class AppVersionInterceptor implements Interceptor {
    private final Context context;
    private final String versionName;

    public AppVersionInterceptor(Context context, String versionName) {
        this.context = context;
        this.versionName = versionName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any earlier value under the same name instead of adding a second one.
        Request request = chain.request().newBuilder()
                .header("x-app-version", versionName)
                .header("x-app-package", context.getPackageName())
                .header("x-device", "android")
                .build();
        return chain.proceed(request);
    }
}
