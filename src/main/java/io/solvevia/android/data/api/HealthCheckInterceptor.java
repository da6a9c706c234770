package io.solvevia.android.data.api;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.jvm.functions.Function0;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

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
        // string() reads the entire body into memory and closes the original source.
        String body = peekBody.string();
        // A 4xx response carrying a maintenance error triggers the health-check action.
        if (String.valueOf(response.code()).startsWith("4")) {
            if (RestExceptionHandler.INSTANCE.from(body) instanceof MaintenanceException) {
                action.invoke();
            }
        }

        // The body was consumed above, so the response is rebuilt with a copy of it.
        Response.Builder mResponseBuilder = response.newBuilder();
        final Charset UTF_8 = Charsets.UTF_8;
        Charset charset = UTF_8;
        // A content type without a charset gets "; charset=utf-8" appended. For example,
        // "application/json" becomes "application/json; charset=utf-8". If the result cannot be
        // parsed, the content type becomes null.
        if (contentType != null) {
            Charset afterCharset = contentType.charset(null);
            if (afterCharset == null) {
                String concat = ((Object) contentType) + "; charset=utf-8";
                // Create or retrieve a MediaType associated with a particular String as MIME type
                MediaType contentType2 = null;
                try {
                    contentType2 = MediaType.get(concat);
                } catch (IllegalArgumentException ignore) {
                }
                contentType = contentType2;
            } else {
                charset = afterCharset;
            }
        }
        final Buffer buffer = new Buffer();
        final Charset charset2 = charset;
        final String string = body;
        final Charset charset3 = charset2;
        // The range is always the whole string, 0 to length, so neither check below can fail.
        final int length = string.length();
        final int endIndex = length;
        int beginIndex = 0;
        if (endIndex < beginIndex) {
            String message = "endIndex < beginIndex: " + endIndex + " < " + beginIndex;
            throw new IllegalArgumentException(message.toString());
        }
        if (endIndex > string.length()) {
            String message = "endIndex > string.length: " + endIndex + " > " + string.length();
            throw new IllegalArgumentException(message.toString());
        }
        // Non-UTF-8 bodies are re-encoded with the declared charset.
        if (charset3.equals(UTF_8)) {
            buffer.writeUtf8(string, beginIndex, endIndex);
        } else {
            String substring = string.substring(beginIndex, endIndex);
            final byte[] bytes = substring.getBytes((Charset) charset3);
            final byte[] bytes2 = bytes;
            buffer.write(bytes2, beginIndex, bytes2.length);
        }
        // The content length is the encoded byte count, not the character count.
        mResponseBuilder.body(ResponseBody.create(buffer, contentType, buffer.size()));
        Response responseFinal = mResponseBuilder.build();
        return responseFinal;
    }
}
