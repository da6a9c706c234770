/*
 * Runs third-party sign-in for Google and Microsoft accounts through one private singleton that
 * holds a provider object per service. A Google sign-in first signs out through a GoogleApiClient
 * and then launches the Google sign-in intent. A Microsoft sign-in opens WebViewActivity on the
 * backend's reconnect URL and lets MicrosoftParam classify each page it loads. Activities must
 * forward onActivityResult here; it routes by request code to the provider holding the pending
 * listener, which then gets a Bundle, an error or a cancel. redirectIntent turns such a Bundle
 * into the next screen.
 */
package io.solvevia.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import fr.albenor.android.foxanalytics.FoxAnalyticsTracker;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;
import io.solvevia.android.accounts.Provider;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.login.AddInboxActivity;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public final class Authentication implements Serializable {
    /**
     * Key set to true in the Bundle a Microsoft sign-in returns, marking where the token came
     * from.
     */
    public static final String EXTRAS_MICROSOFT = "ms";
    /* default */ static final String EXTRAS_MICROSOFT_ERROR = "ms_error";

    /**
     * The only instance; the private constructor prevents others, and the static methods reach the
     * providers through it.
     */
    private static final Authentication INSTANCE = new Authentication();

    /**
     * Keeps at most one pending listener: a second signIn before a result replaces the first,
     * which then never hears back.
     */
    private transient AuthProvider microsoft = new AuthProvider() {
        private AuthResultListener microsoftSignInListener;

        @Override
        public void signIn(Activity activity, AuthResultListener listener) {
            microsoftSignInListener = listener;
            // Results delivered under REQUEST_WEBVIEW are routed by onActivityResult0 to
            // handleRequest below.
            WebViewActivity.start(activity, Resources.frontApiUrl() + "/auth/microsoft/reconnect",
                    R.string.login_microsoft_title, new MicrosoftParam());
        }

        @Override
        public void signOut(Activity activity, AuthResultListener listener) {
            // Nothing is undone here; the listener gets a null result straight away.
            listener.onResult(null);
        }

        @Override
        public boolean handleRequest(Activity activity, int requestCode, int resultCode, Intent data) {
            // Only RESULT_OK and RESULT_CANCELED are handled, and any other code is ignored. The
            // listener is cleared after its one call, so a repeated result reaches no one, and
            // true is returned in every case.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(Authentication.EXTRAS_MICROSOFT, true);
                    // The token and newUser keys are the ones redirectIntent reads.
                    bundle.putString("token", data.getStringExtra("token"));
                    bundle.putBoolean("newUser", data.getBooleanExtra("newUser", false));
                    if (microsoftSignInListener != null) {
                        microsoftSignInListener.onResult(bundle);
                        microsoftSignInListener = null;
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    if (microsoftSignInListener != null) {
                        if (data != null) {
                            // An error extra, when present, becomes onError; a missing extra or
                            // missing data counts as a cancel.
                            String error = data.getStringExtra(EXTRAS_MICROSOFT_ERROR);
                            if (error != null) {
                                microsoftSignInListener.onError(new SolveviaException(error));
                            } else {
                                microsoftSignInListener.onCancel();
                            }
                        } else {
                            microsoftSignInListener.onCancel();
                        }
                        microsoftSignInListener = null;
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * This placeholder replaces itself with the real provider on first use. The GoogleApiClient is
     * built from the activity passed in, and built again once that activity is finishing or gone.
     */
    private transient AuthProvider google = new AuthProvider() {
        @Override
        public void signIn(Activity activity, AuthResultListener listener) {
            // init swaps the google field for the real provider, so this call and all later ones
            // go to that provider.
            init(activity);
            google.signIn(activity, listener);
        }

        @Override
        public void signOut(Activity activity, AuthResultListener listener) {
            init(activity);
            google.signOut(activity, listener);
        }

        @Override
        public boolean handleRequest(Activity activity, int requestCode, int resultCode, Intent data) {
            init(activity);
            return google.handleRequest(activity, requestCode, resultCode, data);
        }

        // Also called by the real provider to rebuild itself for a new activity. Each call creates
        // fresh options, a fresh client and a fresh callback, and replaces the previous provider
        // object.
        private void init(Activity activity) {
            google = new AuthProvider() {
                private AuthResultListener googleSignInListener;

                // The second argument of requestServerAuthCode forces a code that can be exchanged
                // for a refresh token. This server auth code, not the ID token, is what
                // handleRequest returns as token.
                private final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestIdToken(ResourcesHelper.getGoogleClientId())
                        .requestServerAuthCode(ResourcesHelper.getGoogleClientId(), true)
                        .requestScopes(
                                new Scope("https://www.googleapis.com/auth/userinfo.profile"),
                                new Scope("https://www.googleapis.com/auth/userinfo.email"),
                                new Scope("https://www.googleapis.com/auth/gmail.settings.basic"),
                                new Scope("https://www.googleapis.com/auth/plus.login"),
                                new Scope("https://mail.google.com/")
                        )
                        .build();
                // enableAutoManage ties the client's connection to this activity's lifecycle and
                // needs a FragmentActivity, so passing any other Activity fails with a
                // ClassCastException.
                private final GoogleApiClient googleAuthenticator = new GoogleApiClient.Builder(activity)
                        .enableAutoManage((FragmentActivity) activity, new GoogleApiClient.OnConnectionFailedListener() {
                            @Override
                            public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                                // A pending sign-in gets the failure as an error and is cleared;
                                // with none pending, the failure is only logged.
                                if (googleSignInListener != null) {
                                    googleSignInListener.onError(new SolveviaException("Google connection failed: " + connectionResult.getErrorMessage()));
                                    googleSignInListener = null;
                                } else {
                                    Logger.error("Google connection failed: " + connectionResult.getErrorMessage());
                                }
                            }
                        })
                        .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                        .build();
                private final GoogleCallback googleCallback = new GoogleCallback();
                // Remembered so that signOut can tell whether the client belongs to an activity
                // that has since finished.
                private final Activity boundActivity = activity;

                @Override
                public void signIn(Activity activity, AuthResultListener listener) {
                    googleSignInListener = listener;
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleAuthenticator);
                    // The result arrives under REQUEST_GOOGLE_SIGN_IN and reaches handleRequest
                    // through onActivityResult0.
                    activity.startActivityForResult(signInIntent, ActivityHelper.REQUEST_GOOGLE_SIGN_IN);
                }

                @Override
                public void signOut(Activity activity, AuthResultListener listener) {
                    // Every Google sign-in starts here. A client bound to a finished activity is
                    // disconnected by it, so a new one is built for the calling activity.
                    if (activity != boundActivity && (boundActivity.isFinishing() || boundActivity.isDestroyed())) {
                        init(activity);
                        google.signOut(activity, listener);
                        return;
                    }
                    // Sign-out waits for the connection: GoogleCallback signs out in onConnected
                    // and then calls the listener. The single googleCallback is re-registered with
                    // each call's listener, so only the latest listener is kept.
                    googleAuthenticator.connect();
                    googleAuthenticator.registerConnectionCallbacks(googleCallback.register(googleAuthenticator, listener));
                }

                @Override
                public boolean handleRequest(Activity activity, int requestCode, int resultCode, Intent data) {
                    // Returns true in every path. Success with an account builds the Bundle; any
                    // other outcome, including success without an account, falls through to the
                    // status check below.
                    GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                    if (result != null) {
                        if (result.isSuccess()) {
                            GoogleSignInAccount account = result.getSignInAccount();
                            if (account != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("email", account.getEmail());
                                bundle.putString("provider", Provider.GOOGLE.name);
                                bundle.putString("firstname", account.getGivenName());
                                bundle.putString("lastname", account.getFamilyName());
                                // No newUser key is set, so redirectIntent reads false and goes
                                // straight to MainActivity.
                                bundle.putString("token", account.getServerAuthCode());
                                if (googleSignInListener != null) {
                                    googleSignInListener.onResult(bundle);
                                    googleSignInListener = null;
                                }
                                return true;
                            }
                        }
                        if (googleSignInListener != null) {
                            // Codes above 20 count as a cancel and lower ones as an error; for
                            // example, 12501 calls onCancel, while 7 calls onError with the code's
                            // name.
                            if (result.getStatus().getStatusCode() > 20) {
                                googleSignInListener.onCancel();
                            } else {
                                googleSignInListener.onError(new SolveviaException("Google sign in failed: " + GoogleSignInStatusCodes.getStatusCodeString(result.getStatus().getStatusCode())));
                            }
                            googleSignInListener = null;
                        }
                    } else if (googleSignInListener != null) {
                        // A null result, as when data carries no sign-in result, is reported as an
                        // error.
                        googleSignInListener.onError(new SolveviaException("Google sign in failed!"));
                        googleSignInListener = null;
                    }
                    return true;
                }
            };
        }
    };

    public static void signIn(final Activity activity, Provider to, final AuthResultListener listener) {
        switch (to) {
            case GOOGLE:
                // The sign-in intent is launched only from the sign-out callback, so the two steps
                // always run in that order.
                INSTANCE.google.signOut(activity, new AuthResultListener() {
                    @Override
                    public void onResult(Bundle account) {
                        INSTANCE.google.signIn(activity, listener);
                    }

                    @Override
                    public void onError(SolveviaException error) {
                        // A failed sign-out is reported to the caller as a null result, not as an
                        // error.
                        listener.onResult(null);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
                break;

            case WINDOWS_LIVE:
            // Both providers use the same Microsoft web flow.
            case MICROSOFT:
                INSTANCE.microsoft.signIn(activity, listener);
                break;

            default:
                // Any other provider gets a null result at once.
                listener.onResult(null);
                break;
        }
    }

    /**
     * Returns false only for request codes it does not route, so callers can go on to handle those
     * themselves.
     */
    public static boolean onActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        return INSTANCE.onActivityResult0(activity, requestCode, resultCode, data);
    }

    /**
     * Expects the Bundle shape built by the Microsoft flow: the token is stored first, then
     * newUser picks the next screen, with a missing key read as false. A new user waits for the
     * user info call, which updates the stored account and the analytics id before
     * AddInboxActivity opens. Everyone else goes to MainActivity at once with the reload flag.
     * Either way the calling activity finishes.
     */
    public static void redirectIntent(boolean reload, final Activity activity, Bundle bundle) {
        Solvevia.Account.token(bundle.getString("token"));
        boolean isNewUser = bundle.getBoolean("newUser");
        if (isNewUser) {
            BackEndHelper.User.info(activity, new ResultListener.ResultListenerAdapter<Bundle>(activity) {
                @Override
                public void notify(final Bundle info) {
                    Solvevia.Account.update(info);
                    FoxAnalyticsTracker.setUserId(info.getString("hash"));
                    Intent intent = new Intent(activity, AddInboxActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("reload", reload);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    private Authentication() {
    }

    /**
     * REQUEST_SIGN_IN returns true even when the result was not OK, so such a result counts as
     * handled without further action.
     */
    private boolean onActivityResult0(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ActivityHelper.REQUEST_WEBVIEW:
                return microsoft.handleRequest(activity, requestCode, resultCode, data);

            case ActivityHelper.REQUEST_GOOGLE_SIGN_IN:
                return google.handleRequest(activity, requestCode, resultCode, data);

            case ActivityHelper.REQUEST_SIGN_IN:
                if (resultCode == Activity.RESULT_OK) {
                    // The child activity's data becomes this activity's result; then, unless this
                    // is already MainActivity, MainActivity is opened and this activity is closed.
                    activity.setResult(Activity.RESULT_OK, data);
                    if (!(activity instanceof MainActivity)) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Classifies each URL the Microsoft WebView loads into a WebViewActivity.State and fills the
     * return intent with the token or the error. Its two fields carry state between calls: a
     * logout redirect sets removeLoader, and the next whitelisted Microsoft page switches the
     * loader state to REMOVE once.
     */
    private static class MicrosoftParam implements WebViewActivity.ActivityParam, Serializable {
        private static final String API_CALL_URL = "/api/";
        private static final String LAST_CALL_LOGIN_URL = "/dashboard?scan=";
        private static final String LAST_CALL_LOGIN_URL_2 = "/login/add?token=";
        private static final String LAST_CALL_ERROR_URL = "?error=true&error_message=";
        private static final String LAST_CALL_LOGOUT_URL = "/login/microsoft/redirect";

        private static final String[] VALID_URLS = {
                "^https://login.live.com/.*",
                "^https://signup.live.com/.*",
                "^https://account.live.com/.*",
                "^https?://go.microsoft.com/fwlink/(p/)?\\?LinkI[d|D]=.*",
                "^https://www.microsoft.com/.*/servicesagreement.*",
                "^https://privacy.microsoft.com/.*"
        };

        private boolean removeLoader = false;
        private WebViewActivity.LoaderState loaderState = WebViewActivity.LoaderState.ADD;

        @Override
        public WebViewActivity.State treat(WebView webView, String url, Intent returnIntent) {
            WebViewActivity.State state;
            // Order matters: an /api/ URL on the front host is AUTHORIZED before the logout, login
            // or error markers are checked, and a front-host URL with none of them is CANCEL.
            if (url.startsWith(Resources.frontUrl())) {
                if (url.contains(API_CALL_URL)) {
                    state = WebViewActivity.State.AUTHORIZED;
                } else if (url.contains(LAST_CALL_LOGOUT_URL)) {
                    // Loads the Microsoft auth endpoint with the stored account token and flags
                    // the loader for removal at the next Microsoft page.
                    webView.loadUrl(Resources.frontApiUrl() + "/auth/microsoft?token=" + Solvevia.Account.token());
                    removeLoader = true;
                    state = WebViewActivity.State.AUTHORIZED;
                } else if (url.contains(LAST_CALL_LOGIN_URL)) {
                    // The dashboard URL means an existing account and the /login/add URL a new
                    // one; both end the flow with the token from the query string.
                    returnIntent.putExtra("token", decodeParams(url).get("token"));
                    returnIntent.putExtra("newUser", false);
                    state = WebViewActivity.State.FINISH;
                } else if (url.contains(LAST_CALL_LOGIN_URL_2)) {
                    returnIntent.putExtra("token", decodeParams(url).get("token"));
                    returnIntent.putExtra("newUser", true);
                    state = WebViewActivity.State.FINISH;
                } else if (url.contains(LAST_CALL_ERROR_URL)) {
                    returnIntent.putExtra(Authentication.EXTRAS_MICROSOFT_ERROR, decodeParams(url).get("error_message"));
                    state = WebViewActivity.State.ERROR;
                } else {
                    state = WebViewActivity.State.CANCEL;
                }
            } else {
                // Any other host must match a VALID_URLS pattern to be AUTHORIZED; otherwise the
                // URL is UNAUTHORIZED.
                state = urlState(url);
            }
            return state;
        }

        @Override
        public WebViewActivity.LoaderState loaderState() {
            return loaderState;
        }

        private WebViewActivity.State urlState(String url) {
            for (String validUrl : VALID_URLS) {
                if (url.matches(validUrl)) {
                    if (removeLoader) {
                        removeLoader = false;
                        loaderState = WebViewActivity.LoaderState.REMOVE;
                    }
                    return WebViewActivity.State.AUTHORIZED;
                }
            }
            return WebViewActivity.State.UNAUTHORIZED;
        }

        private static String urlDecode(String in) {
            try {
                in = URLDecoder.decode(in, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // keep the undecoded value
            }
            return in;
        }

        /**
         * Reads the text after the last '?', splits it on '&' and then on the first '=' only,
         * URL-decoding each value. For example, ...dashboard?scan=1&token=a%2Bb gives scan=1 and
         * token=a+b. A pair without '=' maps to an empty string, a repeated key keeps its last
         * value, and a URL with no '?' is parsed whole.
         */
        private static HashMap<String, String> decodeParams(String url) {
            HashMap<String, String> params = new HashMap<>();
            String[] urlParameters = url.substring(url.lastIndexOf("?") + 1).split("&");
            for (String s : urlParameters) {
                String[] kv = s.split("=", 2);
                params.put(kv[0], kv.length > 1 ? urlDecode(kv[1]) : "");
            }
            return params;
        }
    }

    /**
     * handleRequest returns whether the result was consumed; both providers here always return
     * true.
     */
    private interface AuthProvider {
        void signIn(Activity activity, AuthResultListener listener);

        void signOut(Activity activity, AuthResultListener listener);

        boolean handleRequest(Activity activity, int requestCode, int resultCode, Intent data);
    }

    /**
     * Receives the outcome of a sign-in or sign-out: a Bundle or null on success, an error, or a
     * cancel.
     */
    public interface AuthResultListener {
        void onResult(Bundle userData);

        void onError(SolveviaException exception);

        void onCancel();
    }

    /**
     * One instance per Google provider, re-armed by register before each connect.
     */
    private static class GoogleCallback implements GoogleApiClient.ConnectionCallbacks {
        private GoogleApiClient googleAuthenticator;
        private AuthResultListener listener;

        GoogleCallback register(GoogleApiClient googleAuthenticator, AuthResultListener listener) {
            this.googleAuthenticator = googleAuthenticator;
            this.listener = listener;
            return this;
        }

        @Override
        public void onConnected(@Nullable Bundle bundle) {
            // Unregistered first, so a later reconnect does not run the sign-out again.
            googleAuthenticator.unregisterConnectionCallbacks(this);
            if (googleAuthenticator.isConnected()) {
                Auth.GoogleSignInApi.signOut(googleAuthenticator).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        // The listener gets a result when the sign-out succeeds and an error otherwise.
                        if (status.isSuccess()) {
                            listener.onResult(null);
                        } else {
                            listener.onError(new SolveviaException("Google sign out failed: " + status.getStatusCode()));
                        }
                    }
                });
            } else {
                listener.onError(new SolveviaException("Google API Client not connected"));
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // A suspended connection ends the sign-out with an error.
            listener.onError(new SolveviaException("Google API Client Connection Suspended"));
        }
    }
}
