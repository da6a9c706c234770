/*
 * Interceptor that lets each request proceed; on a 401 response it runs the given action on the
 * same thread, then returns the response unchanged.
 */
package io.solvevia.android.data.api;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class UnAuthorizedAuthenticator implements Interceptor {
    private final Function0 action;

    public UnAuthorizedAuthenticator(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Chain realChain = chain;
        Response response = realChain.proceed(realChain.request());
        // Nothing is retried here, and if proceed throws, the action never runs.
        if (response.code() == 401) {
            this.action.invoke();
        }
        return response;
    }
}
