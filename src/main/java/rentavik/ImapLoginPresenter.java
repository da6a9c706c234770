/*
 * Holds the repository, dispatcher, preferences and current login job for the IMAP login screen,
 * and maps login exceptions to short string error codes. The constructor passes the dispatcher to
 * the coroutine scope base and null-checks the dispatcher and preferences, but not the repository.
 * The click listener reads and replaces loginJob, cancelling an earlier job before it launches a
 * new login.
 */
package rentavik;

import app.auth.LoginRepository;
import app.auth.fragment.CoroutineScopeBase;
import app.auth3.AuthPreferences;

import runtime.NullChecks;

import io.solvevia.android.data.api.ApplicationPasswordException;
import io.solvevia.android.data.api.ImapDisabledException;
import io.solvevia.android.data.api.InvalidCredentialsException;
import io.solvevia.android.data.api.TimeoutException;
import com.albenor.auth.presentation.advanced.RentaVikActivity;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import providers.ProviderType;

public final class ImapLoginPresenter extends CoroutineScopeBase {
    public Job loginJob;
    public RentaVikActivity activity;
    public final LoginRepository repository;
    public final CoroutineDispatcher coroutineDispatcher;
    public final AuthPreferences preferences;
    public final ProviderType errorType;

    public ImapLoginPresenter(LoginRepository loginRepository, CoroutineDispatcher ioContextKey, AuthPreferences authPreferences) {
        super(ioContextKey);
        NullChecks.checkParameter("coroutineDispatcher", ioContextKey);
        NullChecks.checkParameter("preferencesManager", authPreferences);
        this.repository = loginRepository;
        this.coroutineDispatcher = ioContextKey;
        this.preferences = authPreferences;
        this.errorType = ProviderType.OTHER;
    }

    /**
     * The checks run in a fixed order and each of the four exception types maps to its own code;
     * any other exception returns "0". The getClass call throws NullPointerException if the
     * presenter argument is null.
     */
    public static final String errorCodeOf(ImapLoginPresenter imapLoginPresenter, Exception exc) {
        imapLoginPresenter.getClass();
        if (exc instanceof InvalidCredentialsException) {
            return "2";
        }
        if (exc instanceof TimeoutException) {
            return "3";
        }
        if (exc instanceof ApplicationPasswordException) {
            return "4";
        }
        if (exc instanceof ImapDisabledException) {
            return "5";
        }
        return "0";
    }

    /**
     * Instance form that delegates to the static mapping with this presenter.
     */
    public final String errorCodeOf(Exception exc) {
        return errorCodeOf(this, exc);
    }
}
