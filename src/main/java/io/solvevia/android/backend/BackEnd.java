/*
 * Runs one HTTP request described by a Param on an AsyncTask background thread and routes the
 * outcome back into that Param. getConnection configures the connection from the Param and lets it
 * write any body, doInBackground sends it and branches on the status code, and inputStream2JSON
 * turns the success or error stream into a JSONObject. Success replies reach treat and then onEnd,
 * server errors reach error or RequestManager's token handlers, and network failures reach
 * RequestManager.timeOut. RequestManager.finish is then called with this task.
 */
package io.solvevia.android.backend;

import android.os.AsyncTask;

import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.Logger;
import io.solvevia.android.utils.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

final class BackEnd<Data> extends AsyncTask<Object, Void, Void> {

    /**
     * Used for both the read and the connect timeout, in milliseconds, so a stalled server fails
     * after 30 seconds with SocketTimeoutException.
     */
    private static final int TIMEOUT = 30000;

    final Param<Data> param;

    /**
     * Starts true and is checked before connecting and again before reading the status code.
     */
    private boolean shouldRun = true;

    BackEnd(Param<Data> param) {
        this.param = param;
    }

    @Override
    protected Void doInBackground(Object... params) {
        try {
            // The inner try is needed so network failures, which are IOException subclasses, reach
            // timeOut instead of the generic error path of the outer catch.
            try {
                final HttpURLConnection con = getConnection();
                if (con == null) return null;
                if (shouldRun) con.connect();
                if (shouldRun)
                    switch (con.getResponseCode()) {
                        case 200:
                        case 201:
                            // A 2xx reply must be a JSON object with "status". For "ok", "data" or
                            // null goes to treat, so {"status":"ok"} alone gives treat(null);
                            // onEnd runs after treat returns, even when treat reported an error.
                            final JSONObject json = inputStream2JSON(con.getInputStream());
                            Logger.debug("backend -> json: " + json);
                            if (json.getString("status").equals("ok")) {
                                param.treat(json.has("data") ? json.getJSONObject("data") : null);
                                param.onEnd();
                            } else
                                param.error(new SolveviaException(json.getString("error")));
                            break;
                        case 401:
                            final String error = inputStream2JSON(con.getErrorStream()).getString("error");
                            Logger.error(con.getResponseCode() + " - " + error);
                            // A Param whose errorToken returns true gets the 401 as a plain error
                            // and skips the token handling by code below.
                            if (param.errorToken()) param.error(new SolveviaException(error));
                            else
                                switch (BackEndCodes.from(error)) {
                                    case JWT_EXPIRED:
                                        // An expired session is handed over with the context only,
                                        // while a denied mailbox is handed over with the whole
                                        // param.
                                        RequestManager.noToken(param.context());
                                        break;
                                    case MAILBOX_ACCESS_DENIED:
                                        RequestManager.noToken(param);
                                        break;
                                    case OTHER:
                                    default:
                                        param.error(new SolveviaException(error));
                                }
                            break;
                        default:
                            // Any other status needs a JSON error body with "error". Otherwise the
                            // exception is reported through the outer catch.
                            param.error(new SolveviaException(inputStream2JSON(con.getErrorStream()).getString("error")));
                    }
            } catch (SocketTimeoutException | ConnectException | UnknownHostException | NoRouteToHostException r) {
                Logger.error(r);
                RequestManager.timeOut(param.context());
            }
        } catch (IOException | JSONException r) {
            param.error(new SolveviaException(r));
        }
        // Reached after each caught outcome, whether success, server error, timeout or parse
        // failure.
        RequestManager.finish(this);
        return null;
    }

    private HttpURLConnection getConnection() throws IOException {
        Logger.debug("url: " + param.url());
        final URL url = new URL(param.url());
        final HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setReadTimeout(TIMEOUT);
        con.setConnectTimeout(TIMEOUT);
        con.setRequestProperty("Content-Type", "application/json");
        con.setRequestMethod(param.method());
        // The token header is only added when the account currently has a token.
        if (Solvevia.Account.token() != null) con.setRequestProperty("x-access-token", Solvevia.Account.token());
        con.setRequestProperty("lang", Resources.getLocaleName());
        // Runs after the method and headers are set, because writing a body opens the connection
        // and HttpURLConnection rejects header changes once connected.
        param.writeBody(con);
        return con;
    }

    /**
     * Reads the whole stream line by line, rejoins the lines with "\n", closes it and parses the
     * text as one JSON object; a body that is not a JSON object throws JSONException.
     */
    private static JSONObject inputStream2JSON(final InputStream in) throws IOException, JSONException {
        // An error reply without a body has no error stream.
        if (in == null) throw new IOException("no response body");
        final BufferedReader br = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) sb.append(line).append("\n");
        br.close();
        Logger.debug("response: " + sb.toString());
        return new JSONObject(sb.toString());
    }

}
