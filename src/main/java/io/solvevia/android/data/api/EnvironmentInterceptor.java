/*
 * Passes each request on to the rest of the chain unchanged and returns the response as received.
 * setEnvironment accepts a Context and changes no state.
 */
package io.solvevia.android.data.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class EnvironmentInterceptor implements Interceptor {

    public EnvironmentInterceptor() {
    }

    public final void setEnvironment(Context ctx) {
        // Nothing to configure.
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        return response;
    }
}
