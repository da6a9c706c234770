/*
 * Wraps an HttpLoggingInterceptor set to a level chosen by number and hands each exchange to it.
 */
package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and its response at the given level, the ordinal of HttpLoggingInterceptor.Level (0 none,
 * 1 basic, 2 headers, 3 body).
 */
public final class RequestInterceptor implements Interceptor {
    private final HttpLoggingInterceptor logger = new HttpLoggingInterceptor();

    public RequestInterceptor(int level) {
        // values()[level] throws ArrayIndexOutOfBoundsException at construction for a level
        // outside 0 to 3.
        logger.setLevel(HttpLoggingInterceptor.Level.values()[level]);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The whole exchange is delegated, so the chain goes on from inside the logging
        // interceptor.
        return logger.intercept(chain);
    }
}
