/*
 * Runs a two-step mail sign-in flow: a base screen asks for an address, and an info screen
 * collects names and password and submits them. The backend classifies the address. OAuth-type
 * providers hand off to Authentication.signIn, and this activity receives the outcome through its
 * AuthResultListener callbacks; YAHOO and OTHER switch to the matching ProviderScreen and show its
 * info view. All user input and the current step live in one Serializable Data object, which is
 * saved and restored across recreation. Every view change is posted to the main looper, so
 * callbacks can arrive from any thread.
 */
package io.solvevia.android.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.StringRes;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.accounts.Provider;
import io.solvevia.android.backend.BackEndCodes;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.utils.ActivityHelper;
import io.solvevia.android.utils.Authentication;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaActivity;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.DialogHelper;
import io.solvevia.android.utils.EmojiHelper;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.Tracker;
import io.intercom.android.sdk.Intercom;

import java.io.Serializable;
import java.util.regex.Pattern;

public class ImapActivity
    extends SolveviaActivity
    implements Authentication.AuthResultListener
{
    static {
        // Lets AppCompat load vector drawables referenced from resources, such as the eye icons
        // set in displayPasswordState.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Bundle key under which the Data object is saved and restored across activity recreation.
     */
    public static final String SAVED_DATA = "data";
    /**
     * Intent extra flags; EXTRAS_RECONNECT carries an address that is forced into the email field
     * and makes the activity start on the info screen.
     */
    public static final String EXTRAS_RELOAD = "reload";
    public static final String EXTRAS_PROVIDER = "provider";
    public static final String EXTRAS_RECONNECT = "reconnect";

    /**
     * Values of Data.screenState; they choose which fill method runs in onCreateSolveviaActivity
     * and which suffix the tracking page name gets.
     */
    private static final int SCREEN_STATE_BASE = 0;
    private static final int SCREEN_STATE_INFO = 1;
    private static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    /**
     * Holds all screen state and input; it is the only thing written to the saved-instance bundle.
     */
    private Data data;
    /**
     * Toggled by the eye icon; read by displayPasswordState to pick between visible and masked
     * password input types.
     */
    boolean passwordVisible;
    /**
     * Built in onCreateSolveviaActivity after setContentView, because its screens inflate layouts
     * through the activity.
     */
    private Providers providers;

    @Override
    protected void onCreateSolveviaActivity(final Bundle savedInstanceState) {
        // The layout must contain the toolbar, the shadow overlay and progress bar, and the
        // R.id.fragment container that the fill methods swap provider views into.
        setContentView(R.layout.activity_login_imap);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setFitsSystemWindows(true);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Resources.getColor(R.color.dark_sky_blue)));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        final Intent intent = getIntent();
        final boolean reload = intent.getBooleanExtra(EXTRAS_RELOAD, false);
        final Provider provider = (Provider) intent.getSerializableExtra(EXTRAS_PROVIDER);
        final String reconnect = intent.getStringExtra(EXTRAS_RECONNECT);

        // After recreation the saved Data wins, keeping typed input and the current step; a fresh
        // Data is built only when none was saved.
        if (savedInstanceState != null) {
            this.data = (Data) savedInstanceState.getSerializable(SAVED_DATA);
            if (this.data == null) {
                this.data = new Data(reload, provider, reconnect);
                // With a reconnect address the base step is skipped, because the address is
                // already known.
                this.data.screenState = reconnect == null ? SCREEN_STATE_BASE : SCREEN_STATE_INFO;
            }
        }
        else {
            this.data = new Data(reload, provider, reconnect);
            this.data.screenState = reconnect == null ? SCREEN_STATE_BASE : SCREEN_STATE_INFO;
        }
        this.providers = new Providers();
        // select accepts only YAHOO and OTHER; any other provider extra makes it throw
        // IllegalArgumentException.
        this.providers.select(provider);

        final ProgressBar progress = (ProgressBar) findViewById(R.id.shadow_progress);
        progress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        // The fill methods post their view work to the main looper, so the screen is populated
        // after this method returns.
        switch (this.data.screenState) {
            case SCREEN_STATE_BASE:
                fillBase(false);
                break;
            case SCREEN_STATE_INFO:
                fillInfo();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Data is stored whole, including the trimmed password, so a rotation keeps every field.
        outState.putSerializable(SAVED_DATA, this.data);

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page names follow "login_" + screen name + optional "_info", for example
        // "login_imap_info" on the info step of the IMAP screen.
        Tracker.onPageChange("login_" + this.providers.get().name() + (this.data.screenState == SCREEN_STATE_BASE ? "" : "_info"));
    }

    @Override
    public void onBackPressed() {
        // A visible shadow means a request or sign-in is pending; back then only removes the
        // overlay through enable() and stays on the screen.
        if (findViewById(R.id.shadow).getVisibility() == View.VISIBLE) {
            Tracker.onClick("login_" + this.providers.get().name() + (this.data.screenState == SCREEN_STATE_INFO ? "_info" : ""), "cancel");

            enable();
        }
        else if (this.data.reconnect != null) {
            Tracker.onClick("login_" + this.providers.get().name() + "_info", "back");

            super.onBackPressed();
        }
        else {
            switch (this.data.screenState) {
                case SCREEN_STATE_BASE:
                    Tracker.onClick("login_" + this.providers.get().name(), "back");
                    super.onBackPressed();
                    break;
                case SCREEN_STATE_INFO:
                    Tracker.onClick("login_" + this.providers.get().name() + "_info", "back");
                    // From the info step, back returns to the base step inside this activity;
                    // passing true records the page change.
                    fillBase(true);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Forwards the result to Authentication, which reports back through onResult, onError or
        // onCancel on this listener.
        Authentication.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Solvevia.refresh();
    }

    @Override
    public void onResult(final Bundle bundle) {
        // A null bundle is treated as a failure without a message: onError(null) only re-enables
        // the screen. A true "ms" flag redirects at once; otherwise the backend exchanges the
        // bundle for a token first.
        if (bundle != null)
            if (bundle.getBoolean("ms", false))
                Authentication.redirectIntent(this.data.reload, this, bundle);
            else
                BackEndHelper.auth(this, bundle, new ResultListener.ResultListenerAdapter<Bundle>(this) {
                    @Override
                    public void notify(final Bundle token) {
                        // The backend token overwrites the "token" entry of the same bundle before
                        // that bundle is used for the redirect.
                        bundle.putString("token", token.getString("token"));

                        Authentication.redirectIntent(ImapActivity.this.data.reload, ImapActivity.this, bundle);
                    }

                    @Override
                    public void error(final SolveviaException error) {
                        ImapActivity.this.onError(error);
                    }
                });
        else
            onError(null);
    }

    @Override
    public void onError(final SolveviaException error) {
        // Posting lets sign-in and backend callbacks call this from any thread; a null error skips
        // the toast but still removes the busy overlay.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null)
                    Toast.makeText(ImapActivity.this, error.message(), Toast.LENGTH_SHORT).show();

                enable();
            }
        });
    }

    @Override
    public void onCancel() {
        // A cancelled sign-in just removes the busy overlay, leaving the input as it was.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                enable();
            }
        });
    }

    /**
     * tracked is false on first display, because onResume already reports the page, and true when
     * coming back from the info step.
     */
    private void fillBase(final boolean tracked) {
        if (tracked)
            Tracker.onPageChange("login_" + this.providers.get().name());

        this.data.screenState = SCREEN_STATE_BASE;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final ViewGroup content = (ViewGroup) findViewById(R.id.fragment);
                // Each ProviderScreen inflates its views once and returns the same instances, so
                // the container is cleared before the view is re-added.
                final View view = providers.get().base();

                content.removeAllViews();
                content.addView(view);

                final Button next = (Button) view.findViewById(R.id.btn_next);
                final TextInputEditText input = (TextInputEditText) view.findViewById(R.id.email);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        Tracker.onClick("login_" + providers.get().name(), "next");

                        // Sends the current address to the backend to find its provider. The
                        // listener adapter is given the activity, and only success handling is
                        // overridden here.
                        BackEndHelper.Provider.retrieve(ImapActivity.this, data.email, new ResultListener.ResultListenerAdapter<Provider>(ImapActivity.this) {
                            @Override
                            public void notify(final Provider provider) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // OAuth-type providers clear the field, show the busy
                                        // overlay and start an external sign-in. YAHOO and OTHER
                                        // select the matching screen and move to the info step.
                                        // Any other value opens the unknown-provider dialog.
                                        switch (provider) {
                                            case WINDOWS_LIVE:
                                            case MICROSOFT:
                                            case GOOGLE:
                                                input.setText("");
                                                disable();
                                                Authentication.signIn(ImapActivity.this, provider, ImapActivity.this);
                                                break;
                                            case YAHOO:
                                            case OTHER:
                                                if (provider == providers.current.provider())
                                                    fillInfo();
                                                else {
                                                    providers.select(provider);
                                                    fillInfo();
                                                }
                                                break;
                                            default:
                                                providerError();
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
                // Starts disabled; only the watcher below enables it, once the trimmed text passes
                // check(email).
                next.setEnabled(false);

                input.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(final Editable editable) {
                        data.email = editable.toString().trim();

                        next.setEnabled(check(data.email));
                    }
                });

                // Restoring a saved address goes through setText, which fires the watcher above
                // and so re-enables the button when the address is valid.
                if (data.email != null && !data.email.isEmpty())
                    input.setText(data.email);
            }
        });
    }

    private void fillInfo() {
        Tracker.onPageChange("login_" + this.providers.get().name() + "_info");

        this.data.screenState = SCREEN_STATE_INFO;
        // The address reaching this step was already accepted by the base step or comes from
        // reconnect, so it starts out valid. The email watcher below clears the flag only if the
        // restored text differs or is empty.
        this.data.emailValid = true;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final ViewGroup content = (ViewGroup) findViewById(R.id.fragment);
                final View view = providers.get().info();

                content.removeAllViews();
                content.addView(view);

                final Button start = (Button) view.findViewById(R.id.btn_start);
                final TextInputEditText eMail = (TextInputEditText) view.findViewById(R.id.email);
                final TextInputLayout eLayout = (TextInputLayout) view.findViewById(R.id.email_layout);
                final View eError = view.findViewById(R.id.email_error);
                final View eState = view.findViewById(R.id.email_valid);
                final TextInputEditText lName = (TextInputEditText) view.findViewById(R.id.lastname);
                final TextInputEditText fName = (TextInputEditText) view.findViewById(R.id.firstname);
                final TextInputEditText pWord = (TextInputEditText) view.findViewById(R.id.password);
                final TextInputLayout pLayout = (TextInputLayout) view.findViewById(R.id.password_layout);
                final View pError = view.findViewById(R.id.password_error);
                final ImageView pState = (ImageView) view.findViewById(R.id.password_state);

                // A click clears both error displays and shows the busy overlay, then submits the
                // form to the backend.
                start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        Tracker.onClick("login_" + providers.get().name() + "_info", "next");

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                fillError(eLayout, eError);
                                fillError(pLayout, pError);
                                disable();
                            }
                        });

                        final Bundle bundle = new Bundle();
                        // The request always carries the OTHER provider's name, whichever screen
                        // is shown, and sends the password under the "token" key.
                        bundle.putString("provider", Provider.OTHER.name);
                        bundle.putString("email", ImapActivity.this.data.email);
                        bundle.putString("firstname", data.firstname);
                        bundle.putString("lastname", data.lastname);
                        bundle.putString("token", data.password);

                        BackEndHelper.auth(ImapActivity.this, bundle, new ResultListener.ResultListenerAdapter<Bundle>(ImapActivity.this) {
                            @Override
                            public void notify(final Bundle token) {
                                // On success the password in the bundle is replaced by the backend
                                // token before the account is stored.
                                bundle.putString("token", token.getString("token"));

                                Solvevia.Account.update(bundle);

                                // A reconnect returns RESULT_OK with the reload flag to the
                                // caller; otherwise MainActivity starts with the backend's
                                // "newUser" flag. Both paths finish this activity.
                                if (ImapActivity.this.data.reconnect != null) {
                                    final Intent intent = new Intent();
                                    intent.putExtra("reload", ImapActivity.this.data.reload);
                                    ImapActivity.this.setResult(RESULT_OK, intent);

                                    finish();
                                }
                                else {
                                    final Intent intent = new Intent(ImapActivity.this, MainActivity.class);
                                    intent.putExtra("newUser", token.getBoolean("newUser"));

                                    startActivity(intent);
                                    finish();
                                }
                            }

                            @Override
                            public void error(final SolveviaException error) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        final BackEndCodes code = error.code;

                                        // IMAP_AUTH marks both email and password with the code's
                                        // message, and MAILBOX_ASSOCIATED marks only the email.
                                        // Other codes show nothing, but the overlay is still
                                        // removed.
                                        switch (code) {
                                            case IMAP_AUTH:
                                                fillError(eLayout, eError, (TextView) eError.findViewById(R.id.email_error_message), code.resource);
                                                fillError(pLayout, pError, (TextView) pError.findViewById(R.id.password_error_message), code.resource);
                                                break;
                                            case MAILBOX_ASSOCIATED:
                                                fillError(eLayout, eError, (TextView) eError.findViewById(R.id.email_error_message), code.resource);
                                                break;
                                        }

                                        enable();
                                    }
                                });
                            }
                        });
                    }
                });
                pState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag and reapplies the input type, so each tap alternates
                        // between masked and visible password.
                        passwordVisible = !passwordVisible;

                        displayPasswordState(pState, pWord);
                    }
                });
                eMail.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(final Editable editable) {
                        final String newEmail = editable.toString().trim();

                        // Any change to a different or empty address clears the validated flag and
                        // hides the tick; the address is only checked again when the field loses
                        // focus.
                        if (newEmail.isEmpty() || !newEmail.equals(data.email)) {
                            data.emailValid = false;
                            eState.setVisibility(View.INVISIBLE);
                        }

                        data.email = newEmail;
                        // The start button needs a validated address plus non-empty last name,
                        // first name and password.
                        start.setEnabled(check(data.emailValid, data.lastname, data.firstname, data.password));
                    }
                });
                eMail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(final View view, final boolean focus) {
                        // Validation runs only on focus loss for an unvalidated address. A
                        // malformed address shows the format error. A well-formed one clears the
                        // error and asks the backend for its provider.
                        if (!focus && !data.emailValid)
                            if (!check(data.email))
                                fillError(eLayout, eError, (TextView) eError.findViewById(R.id.email_error_message), R.string.login_imap_email_error);
                            else {
                                fillError(eLayout, eError);

                                BackEndHelper.Provider.retrieve(ImapActivity.this, data.email, new ResultListener.ResultListenerAdapter<Provider>(ImapActivity.this) {
                                    @Override
                                    public void notify(final Provider provider) {
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                switch (provider) {
                                                    case WINDOWS_LIVE:
                                                    case MICROSOFT:
                                                    case GOOGLE:
                                                        eMail.setText("");
                                                        disable();
                                                        Authentication.signIn(ImapActivity.this, provider, ImapActivity.this);
                                                        break;
                                                    case YAHOO:
                                                    case OTHER:
                                                        // For YAHOO and OTHER the address becomes valid and
                                                        // shows the tick; when the provider differs from the
                                                        // current screen, the matching screen is selected
                                                        // and the info step is rebuilt with its views.
                                                        data.emailValid = true;

                                                        eState.setVisibility(View.VISIBLE);
                                                        start.setEnabled(check(data.emailValid, data.lastname, data.firstname, data.password));

                                                        if (provider != providers.current.provider()) {
                                                            providers.select(provider);
                                                            fillInfo();
                                                        }
                                                        break;
                                                    default:
                                                        providerError();
                                                        break;
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                    }
                });
                lName.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(final Editable editable) {
                        data.lastname = editable.toString().trim();

                        start.setEnabled(check(data.emailValid, data.lastname, data.firstname, data.password));
                    }
                });
                fName.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(final Editable editable) {
                        data.firstname = editable.toString().trim();

                        start.setEnabled(check(data.emailValid, data.lastname, data.firstname, data.password));
                    }
                });
                pWord.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(final Editable editable) {
                        data.password = editable.toString().trim();

                        pState.setVisibility(data.password.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                        start.setEnabled(check(data.emailValid, data.lastname, data.firstname, data.password));
                    }
                });
                // Applies the current visibility state to the newly attached password field before
                // any text is restored.
                displayPasswordState(pState, pWord);

                if (data.reconnect != null) {
                    // In reconnect mode the address is fixed to the given value and the field
                    // cannot be edited.
                    data.email = data.reconnect;
                    eMail.setEnabled(false);
                }

                // Fires the email watcher; because the text equals data.email, emailValid keeps
                // the true value set above unless the address is empty.
                eMail.setText(data.email);

                final String token = Solvevia.Account.token();
                final Account account = Solvevia.Account.get();

                // With a stored token and account, the names come from that account and their
                // fields are locked.
                if (token != null && account != null) {
                    data.firstname = account.firstname();
                    data.lastname = account.lastname();

                    fName.setEnabled(false);
                    lName.setEnabled(false);
                }
                // Each restore goes through setText so the watchers update Data and the start
                // button; empty or null values are skipped.
                if (data.lastname != null && !data.lastname.isEmpty())
                    lName.setText(data.lastname);
                if (data.firstname != null && !data.firstname.isEmpty())
                    fName.setText(data.firstname);
                if (data.password != null && !data.password.isEmpty())
                    pWord.setText(data.password);
            }
        });
    }

    /**
     * Tints the field's background through mutate(), so the tint does not spread to other
     * drawables sharing the same state. It then sets the message and shows the error row.
     */
    public void fillError(final TextInputLayout layout, final View root, final TextView text, @StringRes final int message) {
        final EditText edit = layout.getEditText();

        if (edit != null)
            edit.getBackground().mutate().setColorFilter(Resources.getColor(R.color.warm_pink), PorterDuff.Mode.SRC_ATOP);

        text.setText(message);

        root.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses the four-argument overload: it removes the tint and hides the error row with GONE,
     * so the row takes no space.
     */
    public void fillError(final TextInputLayout layout, final View root) {
        final EditText edit = layout.getEditText();

        if (edit != null)
            edit.getBackground().mutate().setColorFilter(null);

        root.setVisibility(View.GONE);
    }

    public void providerError() {
        final UnknownProviderDialog dialog = new UnknownProviderDialog();
        final Bundle bundle = new Bundle();
        final String[] provider = data.email.split("@");

        bundle.putString("provider", provider.length > 1 ? provider[1] : data.email);
        // The listener gets the current page name so that the dialog's clicks are tracked against
        // this step.
        bundle.putSerializable("listener", new UnknownProviderListener(dialog, "login_" + this.providers.get().name() + (this.data.screenState == SCREEN_STATE_BASE ? "" : "_info")));
        dialog.setArguments(bundle);

        DialogHelper.show(getSupportFragmentManager(), dialog);
    }

    public void displayPasswordState(final ImageView view, final TextInputEditText text) {
        // The selection is read before setInputType and restored after it, so the caret stays
        // where the user left it.
        final int start = text.getSelectionStart();
        final int end = text.getSelectionEnd();

        if (this.passwordVisible) {
            view.setImageResource(R.drawable.ic_eye_close);
            text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        else {
            view.setImageResource(R.drawable.ic_eye_open);
            text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        text.setSelection(start, end);
    }

    /**
     * Shows the shadow overlay and darkens the action bar while a request or sign-in runs;
     * onBackPressed reads the overlay's visibility to detect this state.
     */
    private void disable() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final ActionBar actionBar = getSupportActionBar();
                actionBar.setBackgroundDrawable(new ColorDrawable(Resources.getColor(R.color.black_54)));
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowTitleEnabled(true);

                findViewById(R.id.shadow).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Undoes disable(): restores the normal action bar color and hides the overlay. Posted, so it
     * can be called from background callbacks.
     */
    private void enable() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final ActionBar actionBar = getSupportActionBar();
                actionBar.setBackgroundDrawable(new ColorDrawable(Resources.getColor(R.color.dark_sky_blue)));
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowTitleEnabled(true);

                findViewById(R.id.shadow).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Cheap format check only; whether the provider is supported is decided by the backend.
     */
    private static boolean check(final String email) {
        return email.length() > 0 && VALID_EMAIL_ADDRESS_REGEX.matcher(email).find();
    }

    /**
     * Returns false if any name or password is null or empty, for example a validated address with
     * lastname "" still gives false.
     */
    private static boolean check(final boolean email, final String lastname, final String firstname, final String password) {
        return email && lastname != null && lastname.length() > 0 && firstname != null && firstname.length() > 0 && password != null && password.length() > 0;
    }

    /**
     * No-op TextWatcher so the listeners above override only afterTextChanged.
     */
    abstract static class SimpleTextWatcher
        implements TextWatcher
    {
        @Override
        public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {}

        @Override
        public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {}

        @Override
        public void afterTextChanged(final Editable editable) {}
    }

    /**
     * Serializable so onSaveInstanceState can store it whole; the three final fields come from the
     * intent and the rest track user input and the current step.
     */
    private static class Data
        implements Serializable
    {
        final boolean reload;
        final Provider provider;
        final String reconnect;

        String email;
        String firstname;
        String lastname;
        String password;

        /**
         * Holds SCREEN_STATE_BASE or SCREEN_STATE_INFO; set by fillBase and fillInfo and read by
         * back handling and tracking.
         */
        int screenState;
        /**
         * True only after the current address has been accepted as YAHOO or OTHER, or on entering
         * the info step; gates the start button.
         */
        boolean emailValid;

        private Data(final boolean reload, final Provider provider, final String reconnect) {
            this.reload = reload;
            this.provider = provider;
            this.reconnect = reconnect;
        }
    }

    /**
     * Non-static so its screens can inflate through the activity; both screens are created up
     * front, and current is set only through select.
     */
    private class Providers {
        private final ProviderScreen imap = new Imap();
        private final ProviderScreen yahoo = new Yahoo();

        private ProviderScreen current;

        /**
         * Only YAHOO and OTHER have screens; everything else throws, which is why callers check
         * for those two values before selecting.
         */
        void select(final Provider provider) {
            switch (provider) {
                case YAHOO:
                    this.current = this.yahoo;
                    break;
                case OTHER:
                    this.current = this.imap;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }

        ProviderScreen get() {
            return this.current;
        }
    }

    /**
     * One provider's pair of pre-inflated views, plus the provider they represent and the name
     * used in tracking page names.
     */
    interface ProviderScreen {
        View base();
        View info();

        Provider provider();
        String name();
    }

    private final class Imap
        implements ProviderScreen
    {
        /**
         * Inflated without a parent, once per activity instance, and reused each time the step is
         * shown.
         */
        private final View base = getLayoutInflater().inflate(R.layout.fragment_imap_organic, null, false);
        private final View info = getLayoutInflater().inflate(R.layout.fragment_imap_organic_info, null, false);

        @Override
        public Provider provider() {
            return Provider.OTHER;
        }

        @SuppressLint("InflateParams")
        Imap() {
        }

        @Override
        public View base() {
            return this.base;
        }

        @Override
        public View info() {
            return this.info;
        }

        @Override
        public String name() {
            return "imap";
        }
    }

    private final class Yahoo
        implements ProviderScreen
    {
        private final View base = getLayoutInflater().inflate(R.layout.fragment_imap_yahoo, null, false);
        private final View info = getLayoutInflater().inflate(R.layout.fragment_imap_yahoo_info, null, false);

        @Override
        public Provider provider() {
            return Provider.YAHOO;
        }

        /**
         * Gives both the base and info views the same processed warning text and a link that opens
         * a URL in the browser; the two clicks are tracked under different page names.
         */
        @SuppressLint("InflateParams")
        Yahoo() {
            ((TextView) this.base.findViewById(R.id.yahoo_sucks_text)).setText(EmojiHelper.treat(R.string.login_yahoo_warning_text, false));
            this.base.findViewById(R.id.yahoo_sucks).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final Activity activity = Resources.getActivityFromContext(view.getContext());

                    Tracker.onClick("login_yahoo", "more");

                    ActivityHelper.runOnBrowser(activity, Resources.getString(R.string.login_yahoo_warning_url));
                }
            });

            ((TextView) this.info.findViewById(R.id.yahoo_sucks_text)).setText(EmojiHelper.treat(R.string.login_yahoo_warning_text, false));
            this.info.findViewById(R.id.yahoo_sucks).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final Activity activity = Resources.getActivityFromContext(view.getContext());

                    Tracker.onClick("login_yahoo_info", "more");

                    ActivityHelper.runOnBrowser(activity, Resources.getString(R.string.login_yahoo_warning_url));
                }
            });
        }

        @Override
        public View base() {
            return this.base;
        }

        @Override
        public View info() {
            return this.info;
        }

        @Override
        public String name() {
            return "yahoo";
        }
    }

    /**
     * Static, so it holds no reference to the activity; it keeps only the dialog it closes and the
     * page name used for tracking.
     */
    private static class UnknownProviderListener
        implements UnknownProviderDialog.DialogListener
    {
        private final UnknownProviderDialog dialog;
        private final String page;

        private UnknownProviderListener(final UnknownProviderDialog dialog, final String page) {
            this.dialog = dialog;
            this.page = page;
        }

        /**
         * Closes the dialog, records the click, and opens the Intercom messenger.
         */
        @Override
        public void onPositiveClick() {
            this.dialog.dismiss();

            Tracker.onClick(this.page, "intercom");

            Intercom.client().displayMessenger();
        }

        /**
         * Only closes the dialog; no tracking is recorded for this choice.
         */
        @Override
        public void onNegativeClick() {
            this.dialog.dismiss();
        }
    }
}
