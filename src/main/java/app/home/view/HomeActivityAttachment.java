package app.home.view;

import app.auth.fragment.CoroutineScopeBase;

import in.a0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import io.solvevia.android.view.home.HomeActivity;

import androidx.lifecycle.m1_2;

import ym.j;

public final class HomeActivityAttachment extends CoroutineScopeBase {
    public HomeActivity activity;
    public final m1_2 dispatcher2;
    /** Cleared once the start step that reloads the user has run. */
    public boolean isLoadingUser = true;
    public boolean attached;

    public HomeActivityAttachment(m1_2 dispatcher2, kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.dispatcher2 = dispatcher2;
        attached = true;
    }

    @Override
    public final void initJob(Object o) {
        HomeActivity finder = (HomeActivity) o;
        super.initJob(finder);
        // The finder must be a HomeActivity, or this cast throws ClassCastException.
        activity = (HomeActivity) finder;
        a0_2.t(this, null, new app.attachments.ActionCoroutine(this, null, 10), 3);
        // The start checks: the stored user (or the user form), reconnection, cookies, feedback, the service's health.
        for (int kind : new int[] {0, 2, 3, 4, 5}) {
            a0_2.t(this, null, new StartupRoutine(this, null, kind), 3);
        }
    }

    @Override
    public final void cancelJob() {
        super.cancelJob();
        // Dropped after cancelling, so the scope no longer holds the activity.
        activity = null;
    }
}
