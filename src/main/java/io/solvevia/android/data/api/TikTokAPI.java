package io.solvevia.android.data.api;

import androidx.lifecycle.HttpBuilder;

import calls.Call;

import endpoints.Body;
import endpoints.POST;

import converters.GsonConverterFactory;

import io.solvevia.android.data.entity.TikTokEvent;
import io.solvevia.android.data.entity.TikTokResponse;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import logging.LoggingInterceptor;

import http.OkHttpClient;
import http.OkHttpClientBuilder;

import durations.NativeScriptResult;

import json.Gson;
import json.GsonBuilder;

import support.RuntimeChecks;

/**
 * Service for sending events. Obtain it through Companion.createService(), which wires the base
 * URL, JSON converter and headers.
 */
public interface TikTokAPI {
    // Qualified so the initializer reads the nested class's instance rather than this field.
    public static final Companion Companion = TikTokAPI.Companion.$$INSTANCE;

    /**
     * Resolved against the base URL, whose trailing slash keeps v1.3. The request goes to
     * .../open_api/v1.3/event/track/.
     */
    @POST("event/track/")
    Call<TikTokResponse> sendPixelEvent(@Body TikTokEvent body);

    public final class Companion {
        private static final String API_KEY = "YOUR_TIKTOK_ACCESS_TOKEN";
        private static final String BASE_URL = "https://business-api.tiktok.com/open_api/v1.3/";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public final TikTokAPI createService() {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // The pattern has millisecond precision and no zone offset, so serialised dates carry
            // no time zone.
            gsonBuilder.datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
            Gson gson = gsonBuilder.create();
            HttpBuilder retrofitBuilder = new HttpBuilder(1);
            GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
            ((ArrayList) retrofitBuilder.converterFactories).add(converterFactory);
            OkHttpClientBuilder okClientBuilder = new OkHttpClientBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            RuntimeChecks.checkParameterNotNull("unit", timeUnit);
            okClientBuilder.connectTimeout = NativeScriptResult.timeoutMillis();
            RuntimeChecks.checkParameterNotNull("unit", timeUnit);
            okClientBuilder.readTimeout = NativeScriptResult.timeoutMillis();
            // Interceptors run in the order added, so the logger sees each request with the
            // access-token and content-type headers already set.
            okClientBuilder.interceptors.add(new TikTokAPI$Companion$1());
            okClientBuilder.interceptors.add(new LoggingInterceptor());
            retrofitBuilder.client = new OkHttpClient(okClientBuilder);
            retrofitBuilder.baseUrl("https://business-api.tiktok.com/open_api/v1.3/");
            // Every call builds a new client and service, so reuse the returned instance rather
            // than calling this per request.
            return (TikTokAPI) retrofitBuilder.build().create(TikTokAPI.class);
        }
    }
}
