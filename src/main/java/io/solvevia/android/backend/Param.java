/*
 * Contract between BackEnd and each request type: BackEnd reads url, method and context, lets
 * writeBody add a body, hands reply data to treat and reports through error and onEnd.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.utils.SolveviaException;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONObject;

interface Param<Data> {
    String email();

    String url();

    String method();

    Context context();

    void writeBody(final HttpURLConnection con) throws IOException;

    void treat(JSONObject body);

    boolean errorToken();

    void notify(Data data);

    void error(SolveviaException e);

    void token();

    void onEnd();
}
