package io.solvevia.android.data.api;

import androidx.lifecycle.HttpBuilder;

import chain.RealChain;

import requests.HttpRequest;

import http.Chain;
import http.Interceptor;
import http.Response;

import support.RuntimeChecks;

public final class TikTokAPI$Companion$1 implements Interceptor {
    /**
     * Copies each request through newBuilder and adds the access-token and JSON content-type
     * headers before it proceeds.
     */
    @Override
    public final Response intercept(Chain chain) {
        RuntimeChecks.checkParameterNotNull("chain", chain);
        RealChain realChain = (RealChain) chain;
        HttpBuilder httpBuilder = realChain.request.newBuilder();
        httpBuilder.addHeader("Access-Token", "YOUR_TIKTOK_ACCESS_TOKEN");
        httpBuilder.addHeader("Content-Type", "application/json");
        return realChain.proceed(new HttpRequest(httpBuilder));
    }
}
