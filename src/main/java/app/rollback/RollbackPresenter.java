/*
 * Runs screen logic for several fragments from one class, with the constructor overload choosing
 * kind and the dependency object. A screen first calls initJob with itself, which runs the base
 * initJob and then stores the screen as view. cancelJob runs the base cancelJob and clears view;
 * RollbackConfirmDialog pairs the two calls in onViewCreated and onDestroyView. Work is handed off
 * by building objects that carry this presenter, such as AuthContinuation, AuthResultCoroutine and
 * CoroutineTask, and passing them to a0_2.t. Some methods fit only one kind, because they cast
 * dependency to that kind's type.
 */
package app.rollback;

import androidx.fragment.app.Fragment;

import app.auth3.NotificationChannels;

import com.google.android.gms.internal.measurement.z3_2;

import app.consent2.CookiesDialogFragment2;

import app.flow.UserRepositoryFactory;
import app.flow.UserRepositoryWrapper;

import api.ApiWrapper;

import app.healthcheck.HealthCheckDialog;

import in.a0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import auth.magiclink.RequestMagicLinkFragment;

import app.core2.MultiHolder;

import app.auth.magiclink.MagicLinkCheckInboxFragment;



import notifications.AuthContinuation;
import app.auth2.AuthResultCoroutine;
import app.auth2.NotificationSettingsFragment;

import app.auth.fragment.CoroutineScopeBase;

import app.mailbox.delete.EmailSettingsFragment;

import app.data.StateHolder;

import app.coroutines.CoroutineTask;

import ym.j;

/**
 * One presenter class serves several screens. The constructor fixes kind, which selects the
 * dependency type and the view initJob casts to: 0 Repositories and RollbackConfirmDialog, 1
 * MultiHolder and EmailSettingsFragment, 2 StateHolder and NotificationSettingsFragment, 3
 * z3_2 and CookiesDialogFragment2, 4 ApiWrapper and HealthCheckDialog, 5
 * UserRepositoryWrapper and MagicLinkCheckInboxFragment, 6 UserRepositoryFactory and
 * RequestMagicLinkFragment.
 */
public final class RollbackPresenter extends CoroutineScopeBase {

    /**
     * Holds the screen passed to initJob; it is null before that call and after cancelJob.
     */
    public Fragment view;

    // Selects which screen this presenter serves; set by the constructor used
    public final int kind;

    /**
     * Its runtime type depends on kind, and methods cast it without checking, so a method meant
     * for another kind throws ClassCastException.
     */
    public final Object dependency;

    /**
     * Every constructor passes the dispatcher to the superclass and sets kind, then stores the
     * dependency as given.
     */
    public RollbackPresenter(z3_2 dependency, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        kind = 3;
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.dependency = dependency;
    }

    /**
     * Bits 2 and 4 of i clear the first and second flag, and a flag whose bit is unset is TRUE.
     * For i = 2 only the first flag is null, so the work proceeds with the second. For i = 6 both
     * are null, so the method throws IllegalStateException. z and the two flags go into an
     * AuthResultCoroutine passed to a0_2.t.
     */
    public static void updateNotificationSettings$default(RollbackPresenter rollbackPresenter, boolean z, int i) {
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = (i & 2) != 0 ? null : bool;
        Boolean bool3 = (i & 4) != 0 ? null : bool;
        // getClass() throws NullPointerException when rollbackPresenter is null, before anything
        // is built.
        rollbackPresenter.getClass();
        if (bool2 != null || bool3 != null) {
            a0_2.t(rollbackPresenter, null, new AuthResultCoroutine(z, rollbackPresenter, bool2, bool3, null), 3);
            return;
        }
        throw new IllegalStateException("At least one notification settings must be set");
    }

    @Override
    public final void initJob(Object obj) {
        // Each branch casts obj to the screen type for its kind, so a mismatched screen throws
        // ClassCastException before super.initJob runs. Only kind 6 reaches the default branch,
        // since 6 is the largest value any constructor sets.
        switch (this.kind) {
            case 0:
                RollbackConfirmDialog rollbackConfirmDialog = (RollbackConfirmDialog) obj;
                super.initJob(rollbackConfirmDialog);
                this.view = rollbackConfirmDialog;
                return;
            case 1:
                EmailSettingsFragment emailSettingsFragment = (EmailSettingsFragment) obj;
                super.initJob(emailSettingsFragment);
                this.view = emailSettingsFragment;
                return;
            case 2:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) obj;
                super.initJob(notificationSettingsFragment);
                this.view = notificationSettingsFragment;
                // Right after attaching, the notification-settings screen also passes two
                // AuthContinuation objects to a0_2.t, with last arguments 1 and then 0.
                a0_2.t(this, null, new AuthContinuation(this, null, 1), 3);
                a0_2.t(this, null, new AuthContinuation(this, null, 0), 3);
                return;
            case 3:
                CookiesDialogFragment2 cookiesDialogFragment2 = (CookiesDialogFragment2) obj;
                super.initJob(cookiesDialogFragment2);
                this.view = cookiesDialogFragment2;
                return;
            case 4:
                HealthCheckDialog healthCheckDialog = (HealthCheckDialog) obj;
                super.initJob(healthCheckDialog);
                this.view = healthCheckDialog;
                return;
            case 5:
                MagicLinkCheckInboxFragment magicLinkCheckInboxFragment = (MagicLinkCheckInboxFragment) obj;
                super.initJob(magicLinkCheckInboxFragment);
                this.view = magicLinkCheckInboxFragment;
                return;
            default:
                RequestMagicLinkFragment requestMagicLinkFragment = (RequestMagicLinkFragment) obj;
                super.initJob(requestMagicLinkFragment);
                this.view = requestMagicLinkFragment;
                return;
        }
    }

    @Override
    public final void cancelJob() {
        // Every branch does the same thing, calling super.cancelJob and then clearing view, so the
        // result does not depend on kind.
        int i = this.kind;
        switch (i) {
            case 0:
                super.cancelJob();
                this.view = null;
                return;
            case 1:
                super.cancelJob();
                this.view = null;
                return;
            case 2:
                super.cancelJob();
                this.view = null;
                return;
            case 3:
                super.cancelJob();
                this.view = null;
                return;
            case 4:
                super.cancelJob();
                this.view = null;
                return;
            case 5:
                super.cancelJob();
                this.view = null;
                return;
            default:
                super.cancelJob();
                this.view = null;
                return;
        }
    }

    public void refreshIfNotificationsEnabled() {
        // Works only for kind 2, where dependency is a StateHolder whose holder is a
        // NotificationChannels. When notifications are reported as disabled, nothing is passed on.
        if (!((NotificationChannels) ((StateHolder) this.dependency).holder).notificationManager.areNotificationsEnabled()) {
            return;
        }
        a0_2.t(this, null, new AuthContinuation(this, null, 2), 3);
    }

    /** Sends the magic link to email: again from the check-inbox screen (kind 5), else the request form's first send. */
    public void sendMagicLinkRequest(String email) {
        // CoroutineTask receives 8 for kind 5 and 11 for every other kind.
        a0_2.t(this, null, new CoroutineTask(this, email, null, this.kind == 5 ? 8 : 11), 3);
    }

    public RollbackPresenter(UserRepositoryFactory dependency, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        kind = 6;
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.dependency = dependency;
    }

    public RollbackPresenter(ApiWrapper dependency, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        kind = 4;
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.dependency = dependency;
    }

    /**
     * RollbackConfirmDialog uses this overload, with a Repositories dependency and the main
     * dispatcher.
     */
    public RollbackPresenter(Repositories dependency, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        kind = 0;
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.dependency = dependency;
    }

    public RollbackPresenter(UserRepositoryWrapper dependency, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        kind = 5;
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.dependency = dependency;
    }

    /**
     * The only overload with a leading email argument, which goes through j.e alongside the
     * dispatcher.
     */
    public RollbackPresenter(String email, MultiHolder dependency, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        kind = 1;
        j.e("email", email);
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.dependency = dependency;
    }

    public RollbackPresenter(StateHolder dependency, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        kind = 2;
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.dependency = dependency;
    }
}
