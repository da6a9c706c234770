package io.solvevia.android.data.api;

import chain.RealChain;

import http.Chain;
import http.Interceptor;
import http.Response;

import kotlin.jvm.functions.Function0;

import support.RuntimeChecks;

public final class UnAuthorizedAuthenticator implements Interceptor {
    private final Function0 action;

    public UnAuthorizedAuthenticator(Function0 action) {
        RuntimeChecks.checkParameterNotNull("action", action);
        this.action = action;
    }

    /**
     * On a 401 the action runs on the calling thread. The response is still returned unchanged and
     * no retry happens here.
     */
    @Override
    public Response intercept(Chain chain) {
        RuntimeChecks.checkParameterNotNull("chain", chain);
        RealChain realChain = (RealChain) chain;
        Response response = realChain.proceed(realChain.request);
        if (response.code == 401) {
            this.action.invoke();
        }
        return response;
    }
}
