/*
 * Retrofit interface for posting pixel events, with a companion factory that builds the service.
 * createService combines a Gson converter, an OkHttp client carrying the header interceptor, and a
 * base URL read from resources. Callers get the service from Companion.createService and receive
 * one Call per event.
 */
package io.solvevia.android.data.api;

import android.content.Context;

import io.solvevia.android.R;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import io.solvevia.android.data.entity.TikTokEvent;
import io.solvevia.android.data.entity.TikTokResponse;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;


import com.google.gson.Gson;
import com.google.gson.GsonBuilder;


public interface TikTokAPI {
    // Qualified so the initializer reads the nested class's instance rather than this field.
    public static final Companion Companion = TikTokAPI.Companion.$$INSTANCE;

    /**
     * Relative path, resolved against the base URL. The body goes through the Gson converter and
     * the reply is parsed as TikTokResponse; the Call does nothing until it is executed or
     * enqueued.
     */
    @POST("event/track/")
    Call<TikTokResponse> sendPixelEvent(@Body TikTokEvent body);

    public final class Companion {
        private static final String API_KEY = "YOUR_TIKTOK_ACCESS_TOKEN";
        private static final String BASE_URL = "https://business-api.tiktok.com/open_api/v1.3/";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public final TikTokAPI createService(Context context) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Dates are written and read with this pattern, which has milliseconds and no
            // time-zone part.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Gson gson = gsonBuilder.create();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            retrofitBuilder.addConverterFactory(converterFactory);
            OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            okClientBuilder.connectTimeout(60, timeUnit);
            okClientBuilder.readTimeout(60, timeUnit);
            // Interceptors run in the order they are added, so the logging interceptor sees the
            // request with the headers already on it.
            okClientBuilder.addInterceptor(new TikTokAPI$Companion$1());
            okClientBuilder.addInterceptor(new HttpLoggingInterceptor());
            retrofitBuilder.client(okClientBuilder.build());
            // The fixed host is a setting (R.string.tiktok_base_url) that points it at the backend stand-in here.
            retrofitBuilder.baseUrl(context.getString(R.string.tiktok_base_url));
            // The base URL set above must end in '/' or Retrofit rejects it; create returns a
            // proxy whose calls are built from this interface's annotations.
            return (TikTokAPI) retrofitBuilder.build().create(TikTokAPI.class);
        }
    }
}
