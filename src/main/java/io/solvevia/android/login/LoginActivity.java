/*
 * Sign-in screen that dispatches by provider. Google, Microsoft and Windows Live go through
 * Authentication.signIn behind a touch-blocking overlay. Yahoo and other mailers go to
 * ImapActivity. In onResult, a bundle marked "ms" is redirected as it is. Any other bundle is
 * first exchanged through BackEndHelper.auth, and the returned token and new-user flag are merged
 * into it before redirectIntent. onError, onCancel and back during sign-in all remove the overlay.
 * The reload flag from the launch intent is passed through to every next step.
 */
package io.solvevia.android.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Provider;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.utils.Authentication;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.DialogHelper;
import io.solvevia.android.utils.FullScreenActivity;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.ResourcesHelper;
import io.solvevia.android.utils.SocialHelper;
import io.solvevia.android.utils.Tracker;
import io.solvevia.android.utils.WebSections;
import io.intercom.android.sdk.Intercom;

public class LoginActivity extends FullScreenActivity implements Authentication.AuthResultListener, View.OnClickListener {

    /**
     * Bundle keys shared with AddInboxActivity and the redirect step. EXTRAS_TOKEN carries the
     * backend token out of the auth reply.
     */
    public static final String EXTRAS_TOKEN = "token";
    public static final String EXTRAS_IS_NEW = "newUser";
    public static final String EXTRAS_RELOAD = "reload";

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Read once in onCreateSolveviaActivity and forwarded to ImapActivity and redirectIntent.
     */
    private boolean reload;

    @Override
    protected void onCreateSolveviaActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        Resources.fullScreen(this, R.id.content);
        setStatusBarColor(R.color.azure);
        setTitle("");

        reload = getIntent().getBooleanExtra(EXTRAS_RELOAD, false);

        // New users get no close button; back still ends the screen with RESULT_CANCELED.
        if(getIntent().getBooleanExtra(EXTRAS_IS_NEW, false))
            findViewById(R.id.login_close).setVisibility(View.GONE);
        else {
            final View close = findViewById(R.id.login_close);
            close.setOnClickListener(this);
            close.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.help).setOnClickListener(this);
        findViewById(R.id.mailer_google).setOnClickListener(this);
        findViewById(R.id.mailer_microsoft).setOnClickListener(this);
        findViewById(R.id.mailer_yahoo).setOnClickListener(this);
        findViewById(R.id.mailer_other).setOnClickListener(this);

        ((TextView) findViewById(R.id.free)).setText(Resources.fromBeautifulHtml(R.string.onboarding_ssl));

        ProgressBar progressBar = findViewById(R.id.shadow_progress);
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_close:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.help:
                DialogHelper.show(getSupportFragmentManager(), new HelpDialog());
                break;
            default:
                // Maps the clicked view id to a provider. Ids that are no provider button give
                // NONE and are ignored.
                Provider provider = Provider.from(view.getId());
                if (provider != Provider.NONE) {
                    Tracker.onClick("login", provider.provider);

                    switch (provider) {
                        case GOOGLE:
                        case MICROSOFT:
                        case WINDOWS_LIVE:
                            // The overlay goes up before signIn so the screen stays blocked while
                            // sign-in runs. enable from onError, onCancel or back removes it.
                            disable();
                            Authentication.signIn(this, provider, this);
                            break;
                        case YAHOO:
                        case OTHER:
                            // These providers skip the overlay and pass the provider and reload
                            // flag to ImapActivity.
                            final Intent intent = new Intent(this, ImapActivity.class);
                            intent.putExtra("provider", provider);
                            intent.putExtra(EXTRAS_RELOAD, reload);
                            startActivity(intent);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Tracker.onPageChange("login");
    }

    @Override
    public void onBackPressed() {
        // A visible shadow means a sign-in is under way. Back then only removes the overlay and
        // stays on the screen.
        if (findViewById(R.id.shadow).getVisibility() == View.VISIBLE) {
            Tracker.onClick("login", "cancel");
            enable();
        } else {
            Tracker.onClick("login", "back");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called. Every result goes to Authentication, which got this activity as its
        // listener in signIn.
        Authentication.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Solvevia.refresh();
    }

    @Override
    public void onResult(final Bundle bundle) {
        // A null bundle is ignored, and the screen stays as it is.
        if (bundle != null) {
            if(bundle.getBoolean("ms", false)){
                Authentication.redirectIntent(reload, this, bundle);
            }else {
                final ResultListener<Bundle> listener = new ResultListener.ResultListenerAdapter<Bundle>(this) {
                    @Override
                    public void notify(Bundle token) {
                        // The reply's token and new-user flag are copied into the provider bundle,
                        // so redirectIntent receives both.
                        bundle.putString(EXTRAS_TOKEN, token.getString(EXTRAS_TOKEN));
                        bundle.putBoolean(EXTRAS_IS_NEW, token.getBoolean(EXTRAS_IS_NEW));
                        Authentication.redirectIntent(reload, LoginActivity.this, bundle);
                    }

                    @Override
                    public void error(SolveviaException e) {
                        // Replaces the adapter's generic toast with onError, which shows the
                        // exception's own message and restores the screen.
                        onError(e);
                    }
                };
                BackEndHelper.auth(this, bundle, listener);
            }
        }
    }

    @Override
    public void onError(final SolveviaException error) {
        // Posted to the main looper so the toast and view changes run on the UI thread, whichever
        // thread reports the error.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoginActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                enable();
            }
        });
    }

    @Override
    public void onCancel() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                enable();
            }
        });
    }

    /**
     * Darkens the status bar and title and shows the shadow, posted to the main looper like enable
     * so the two keep call order.
     */
    private void disable() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                setStatusBarColor(R.color.black);

                findViewById(R.id.title_layout).setBackgroundColor(Resources.getColor(R.color.black_54));

                final View shadow = findViewById(R.id.shadow);
                shadow.setVisibility(View.VISIBLE);

                // Returning true consumes every touch, so the provider buttons under the shadow
                // cannot be pressed while it shows.
                shadow.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
        });
    }

    private void enable() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                setStatusBarColor(R.color.azure);

                findViewById(R.id.title_layout).setBackgroundColor(Resources.getColor(R.color.dark_sky_blue));

                final View shadow = findViewById(R.id.shadow);
                shadow.setVisibility(View.GONE);

                // Drops the touch listener once the shadow is hidden.
                shadow.setOnTouchListener(null);
            }
        });
    }

    /**
     * Help dialog with help links, an Intercom messenger button, social links, the version name
     * and a close button. Opening and closing are reported to Tracker.
     */
    public static class HelpDialog extends DialogHelper.Dialog {

        @Override
        public String tag() {
            return "help";
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final FragmentActivity activity = getActivity();

            final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_help, null, false);

            final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogTheme);
            builder.setView(view)
                    .setCancelable(true);

            final AlertDialog dialog = builder.create();
            // The dialog closes on back, on an outside touch or on help_close.
            dialog.setCanceledOnTouchOutside(true);

            WebSections.init((LinearLayout) view.findViewById(R.id.links_help));

            view.findViewById(R.id.solvevia_intercom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick("login_menu", "intercom");
                    Intercom.client().displayMessenger();
                }
            });
            view.findViewById(R.id.solvevia_facebook).setOnClickListener(SocialHelper.get(activity, "login_menu_social", SocialHelper.Social.FACEBOOK));
            view.findViewById(R.id.solvevia_twitter).setOnClickListener(SocialHelper.get(activity, "login_menu_social", SocialHelper.Social.TWITTER));
            ((TextView) view.findViewById(R.id.solvevia_version)).setText(ResourcesHelper.getFullVersionName());

            view.findViewById(R.id.help_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            return dialog;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            Tracker.onClick("login_menu", "close");
        }

        /**
         * Runs on every resume, so returning to the app while the dialog is showing logs another
         * open.
         */
        @Override
        public void onResume() {
            super.onResume();
            Tracker.onClick("login_menu", "open");
        }
    }
}
