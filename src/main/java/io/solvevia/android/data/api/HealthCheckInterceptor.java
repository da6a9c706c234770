package io.solvevia.android.data.api;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the whole body to detect maintenance errors, then rebuilds the response so later readers
 * still get a body.
 */
public final class HealthCheckInterceptor implements Interceptor {

    private final Function0 action;

    public HealthCheckInterceptor(Function0 action) {
        this.action = action;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final Response response = chain.proceed(request);
        ResponseBody peekBody = response.body();

        MediaType contentType = peekBody.contentType();
        // bytes() reads the entire body into memory and closes the original source. The text for
        // the check is decoded from a copy, so the bytes themselves pass on unchanged.
        final byte[] raw = peekBody.bytes();
        String body = ResponseBody.create(raw, contentType).string();
        // A 4xx response carrying a maintenance error triggers the health-check action.
        if (String.valueOf(response.code()).startsWith("4")) {
            if (RestExceptionHandler.INSTANCE.from(body) instanceof MaintenanceException) {
                action.invoke();
            }
        }

        // The body was consumed above, so the response is rebuilt with a copy of it.
        Response.Builder mResponseBuilder = response.newBuilder();
        // The original bytes and content type are kept, so a body that is not text (an image, a
        // zip) reaches later readers intact.
        mResponseBuilder.body(ResponseBody.create(raw, contentType));
        Response responseFinal = mResponseBuilder.build();
        return responseFinal;
    }
}
