/*
 * Interceptor that adds an Access-Token header with a fixed value and a JSON Content-Type header
 * to every request, then passes it down the chain.
 */
package io.solvevia.android.data.api;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TikTokAPI$Companion$1 implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Chain realChain = chain;
        // addHeader appends, so a header of the same name already on the request stays and the new
        // one sits beside it.
        Request.Builder httpBuilder = realChain.request().newBuilder();
        httpBuilder.addHeader("Access-Token", "YOUR_TIKTOK_ACCESS_TOKEN");
        httpBuilder.addHeader("Content-Type", "application/json");
        return realChain.proceed(httpBuilder.build());
    }
}
