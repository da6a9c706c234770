/*
 * Public entry points for the backend calls: each static method builds the matching Param and
 * hands it to RequestManager.execute, and the caller's ResultListener receives the result. The
 * abstract bases prefix the request path with a base URL from Resources, DefaultParam stores the
 * request fields and forwards notify, error, token and onEnd to that listener, and subclasses
 * supply treat and, when needed, writeBody. TaskParam and TaskStatusParam chain requests for long
 * server tasks: the first reply yields a payload that is posted back until the server reports it
 * done.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import io.solvevia.android.newsletters.Card;
import io.solvevia.android.sections.donations.Tree;
import io.solvevia.android.sections.settings.Referreer;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.Resources;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackEndHelper {

    public static void auth(final Context ctx, final Bundle bundle, final ResultListener<Bundle> result) {
        // Picks the request type from the bundle's "provider" string. The fully qualified
        // accounts.Provider is needed because the nested class BackEndHelper.Provider hides that
        // simple name inside this class.
        if (io.solvevia.android.accounts.Provider.same(bundle.getString("provider"), io.solvevia.android.accounts.Provider.OTHER))
            RequestManager.execute(new ParamImap(ctx, bundle, result));
        else
            RequestManager.execute(new ParamAuth(ctx, bundle, result));
    }

    public static void check(final Context ctx, final String email, final ResultListener<Boolean> result) {
        RequestManager.execute(new ParamCheck(ctx, email, result));
    }

    public static final class Provider {
        /**
         * The result type is accounts.Provider, written in full for the same shadowing reason as
         * in auth.
         */
        public static void retrieve(final Context ctx, final String email, final ResultListener<io.solvevia.android.accounts.Provider> result) {
            RequestManager.execute(new ParamProvider(ctx, email, result));
        }

        public static void name(final Context ctx, final String email, final ResultListener<String> result) {
            RequestManager.execute(new ParamProviderName(ctx, email, result));
        }
    }

    public static final class Senders {
        public static void fetch(final Context ctx, final ResultListener<Boolean> result) {
            // The only call here run as a polled task: ParamFetch is wrapped in TaskParam, so its
            // treat receives the final status reply rather than the first one.
            RequestManager.execute(new TaskParam<>(new ParamFetch(ctx, result)));
        }

        public static void list(final Context ctx, final ResultListener<ArrayList<Card>> result) {
            RequestManager.execute(new ParamSenders(ctx, result));
        }

        public static void blocked(final Context ctx, final ResultListener<Map<String, ArrayList<String>>> result) {
            // ParamBlocked delivers a map from each account to the list of its blocked sender
            // emails.
            RequestManager.execute(new ParamBlocked(ctx, result));
        }
    }

    public static final class Cards {
        public static void stats(final Context ctx, final String email, final String newsletter, final ResultListener<JSONObject> result) {
            RequestManager.execute(new ParamStats(ctx, email, newsletter, result));
        }

        public static void block(final Context ctx, final String email, final String newsletter, final ResultListener<Bundle> result) {
            // ParamBlock sends PUT /sender/{newsletter}/block/account/{email} and reports leaves
            // and co2Saved in a Bundle.
            RequestManager.execute(new ParamBlock(ctx, email, newsletter, result));
        }

        public static void unblock(final Context ctx, final String email, final String newsletter, final ResultListener<Void> result) {
            RequestManager.execute(new ParamUnblock(ctx, email, newsletter, result));
        }

        public static void deleteAll(final Context ctx, final String email, final String newsletter, final ResultListener<Bundle> result) {
            RequestManager.execute(new ParamDeleteAll(ctx, email, newsletter, result));
        }
    }

    public static final class Donations {
        public static void available(final Context ctx, final ResultListener<ArrayList<String>> result) {
            RequestManager.execute(new ParamDonationAvailable(ctx, result));
        }

        public static void list(final Context ctx, final ResultListener<ArrayList<String>> result) {
            RequestManager.execute(new ParamDonations(ctx, result));
        }

        public static void done(final Context ctx, final ResultListener<ArrayList<Tree>> result) {
            RequestManager.execute(new ParamDonationDone(ctx, result));
        }

        public static void give(final Context ctx, final String organization, final ResultListener<Void> result) {
            RequestManager.execute(new ParamGive(ctx, organization, result));
        }
    }

    public static final class Settings {
        public static void get(final Context ctx, final ResultListener<Bundle> result) {
            RequestManager.execute(new ParamGetSettings(ctx, result));
        }

        public static void put(final Context ctx, final JSONObject settings, final ResultListener<Void> result) {
            RequestManager.execute(new ParamPutSettings(ctx, settings, result));
        }
    }

    public static final class User {
        public static void connect(final Context ctx, final String email, final boolean enable, final ResultListener<Void> result) {
            // One entry point for both directions: enable picks ParamEnableAccount, otherwise
            // ParamDisableAccount, which ignores the reply data and notifies null.
            RequestManager.execute(enable ? new ParamEnableAccount(ctx, email, result) : new ParamDisableAccount(ctx, email, result));
        }

        public static void newsletterology(final Context ctx, final ResultListener<Bundle> result) {
            RequestManager.execute(new ParamNewsletterology(ctx, result));
        }

        public static void stats(final Context ctx, final ResultListener<Bundle> result) {
            RequestManager.execute(new ParamUserStats(ctx, result));
        }

        public static void info(final Context ctx, final ResultListener<Bundle> result) {
            RequestManager.execute(new ParamUserInfo(ctx, result));
        }

        public static void remove(final Context ctx, final String email, final ResultListener<Void> result) {
            RequestManager.execute(new ParamUserRemove(ctx, email, result));
        }

        public static void delete(final Context ctx, final String email, final ResultListener<Boolean> result) {
            RequestManager.execute(new ParamUserDelete(ctx, email, result));
        }

        public static final class Referrer {
            public static void get(final Context ctx, final ResultListener<Referreer> result) {
                RequestManager.execute(new ParamUserGetReferrer(ctx, result));
            }

            public static void put(final Context ctx, final String referrer, final ResultListener<CharSequence> result) {
                RequestManager.execute(new ParamUserReferrer(ctx, referrer, result));
            }

            public static void referrees(final Context ctx, final ResultListener<Referreer> result) {
                RequestManager.execute(new ParamUserReferrees(ctx, result));
            }
        }
    }

    public static final class Tracking {
        public static void device(final Context ctx, final ResultListener<Void> result) {
            RequestManager.execute(new ParamTrackingDevice(ctx, result));
        }

        public static void utm(final Context ctx, final ResultListener<Void> result) {
            RequestManager.execute(new ParamTrackingUtm(ctx, result));
        }
    }

    /**
     * name is the exact verb string passed to HttpURLConnection.setRequestMethod.
     */
    enum RequestMethod {
        GET("GET"), PUT("PUT"), POST("POST"), DELETE("DELETE");
        final String name;

        RequestMethod(String name) {
            this.name = name;
        }
    }

    /**
     * Prefixes the path with Resources.staticApiUrl(). Requests built on this base, FrontApiParam
     * or ApiParam carry a null email.
     */
    abstract static class StaticApiParam<Data> extends DefaultParam<Data> {
        StaticApiParam(final Context ctx, final String url, final RequestMethod method, final ResultListener<Data> result) {
            super(ctx, null, Resources.staticApiUrl() + url, method, result);
        }
    }

    /**
     * Base for front API routes such as the /auth route of ParamAuth.
     */
    abstract static class FrontApiParam<Data> extends DefaultParam<Data> {
        FrontApiParam(final Context ctx, final String url, final RequestMethod method, final ResultListener<Data> result) {
            super(ctx, null, Resources.frontApiUrl() + url, method, result);
        }
    }

    abstract static class ApiParam<Data> extends DefaultParam<Data> {
        ApiParam(final Context ctx, final String url, final RequestMethod method, final ResultListener<Data> result) {
            this(ctx, url, method.name, result);
        }

        /**
         * Taking the method as a String lets a subclass use a verb that RequestMethod does not
         * list.
         */
        ApiParam(final Context ctx, final String url, final String method, final ResultListener<Data> result) {
            super(ctx, null, Resources.apiUrl() + url, method, result);
        }
    }

    /**
     * Same base URL as ApiParam but keeps the account email, which email() returns and TaskParam
     * copies onward.
     */
    abstract static class ApiAccountParam<Data> extends DefaultParam<Data> {
        ApiAccountParam(final Context ctx, final String email, final String url, final RequestMethod method, final ResultListener<Data> result) {
            this(ctx, email, url, method.name, result);
        }

        ApiAccountParam(final Context ctx, final String email, final String url, final String method, final ResultListener<Data> result) {
            super(ctx, email, Resources.apiUrl() + url, method, result);
        }
    }

    /**
     * Holds one request's fixed settings and forwards notify, error, token and onEnd unchanged to
     * the listener, so a concrete subclass only has to implement treat.
     */
    private static abstract class DefaultParam<Data> implements Param<Data> {
        private final String email;
        private final String url;
        private final String method;
        private final transient Context ctx;
        private final ResultListener<Data> result;

        DefaultParam(final Context ctx, final String email, final String url, final RequestMethod method, final ResultListener<Data> result) {
            this(ctx, email, url, method.name, result);
        }

        DefaultParam(final Context ctx, final String email, final String url, final String method, final ResultListener<Data> result) {
            this.ctx = ctx;
            this.email = email;
            this.url = url;
            this.method = method;
            this.result = result;
        }

        protected Context getContext() {
            return ctx;
        }

        /**
         * By default no request body is written; subclasses that send JSON set doOutput and write
         * it here.
         */
        @Override
        public void writeBody(HttpURLConnection con) throws IOException {
        }

        @Override
        public void notify(Data data) {
            result.notify(data);
        }

        @Override
        public void error(SolveviaException e) {
            result.error(e);
        }

        @Override
        public void token() {
            result.token();
        }

        @Override
        public void onEnd() {
            result.onEnd();
        }

        /**
         * False means a 401 goes through BackEnd's handling by error code rather than straight to
         * error.
         */
        @Override
        public boolean errorToken() {
            return false;
        }

        @Override
        public String email() {
            return email;
        }

        @Override
        public String method() {
            return method;
        }

        @Override
        public String url() {
            return url;
        }

        @Override
        public Context context() {
            return ctx;
        }
    }

    /**
     * First step of a polled task: sends the wrapped param's request with its body, expects
     * data.payload in the reply and starts a TaskStatusParam with that payload. Errors are routed
     * to the wrapped param, while onEnd and token go to the adapter listener, not to the wrapped
     * param.
     */
    private static class TaskParam<Data> extends DefaultParam<JSONObject> {
        private final Param<Data> param;

        TaskParam(final Param<Data> param) {
            // The wrapped param's context, email, URL and method are copied, so every status poll
            // goes to that same URL with that same method.
            super(param.context(), param.email(), param.url(), param.method(), new ResultListener.ResultListenerAdapter<JSONObject>(param.context()) {
                @Override
                public void notify(JSONObject payload) {
                    RequestManager.execute(new TaskStatusParam<>(param, payload));
                }

                @Override
                public void error(SolveviaException e) {
                    param.error(e);
                }
            });
            this.param = param;
        }

        @Override
        public void writeBody(final HttpURLConnection con) throws IOException {
            param.writeBody(con);
        }

        /**
         * Example: data {"payload":{"id":1}} starts polling with {"id":1}. A missing data object
         * or payload raises a JSONException, which reaches the wrapped param through the adapter's
         * error.
         */
        @Override
        public void treat(JSONObject body) {
            try {
                if (body == null) throw new JSONException("no data in reply");
                notify(body.getJSONObject("payload"));
            } catch (JSONException e) {
                error(new SolveviaException(e));
            }
        }

        /**
         * Delegated so a 401 is handled the way the wrapped param asks for.
         */
        @Override
        public boolean errorToken() {
            return param.errorToken();
        }
    }

    /**
     * One status poll: posts the stored payload and, from the reply, either finishes through the
     * wrapped param or schedules the next poll.
     */
    private static class TaskStatusParam<Data> extends DefaultParam<JSONObject> {
        private final Param<Data> param;
        private final String payload;

        TaskStatusParam(final Param<Data> param, final JSONObject payload) {
            super(param.context(), param.email(), param.url(), param.method(), new ResultListener.ResultListenerAdapter<JSONObject>(param.context()) {
                @Override
                public void notify(JSONObject body) {
                    try {
                        if (body == null) throw new JSONException("no data in reply");
                        // Example: data {"done":false,"retry":2000} re-sends the same payload 2000
                        // ms later, while {"done":true} passes that whole data object to the
                        // wrapped param's treat. A missing "done" or "retry" becomes an error on
                        // the wrapped param.
                        if (body.getBoolean("done"))
                            param.treat(body);
                        else
                            // poll the task status again after the delay given by the server
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RequestManager.execute(new TaskStatusParam<>(param, payload));
                                }
                            }, body.getInt("retry"));
                    } catch (JSONException e) {
                        param.error(new SolveviaException(e));
                    }
                }

                @Override
                public void error(SolveviaException e) {
                    param.error(e);
                }
            });
            this.param = param;
            // Kept as text so every poll writes exactly the same body.
            this.payload = payload.toString();
        }

        @Override
        public void writeBody(final HttpURLConnection con) throws IOException {
            // doOutput must be set before getOutputStream; getOutputStream also opens the
            // connection, which is fine because BackEnd has already set the headers.
            con.setDoOutput(true);
            final OutputStreamWriter osw = new OutputStreamWriter(con.getOutputStream());
            osw.write(payload);
            osw.close();
        }

        @Override
        public void treat(JSONObject body) {
            // Sends the reply data through the listener above, where the done or retry decision is
            // made.
            notify(body);
        }

        @Override
        public boolean errorToken() {
            return param.errorToken();
        }
    }


}
