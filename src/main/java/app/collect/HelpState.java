package app.collect;

import app.auth.fragment.CoroutineScopeBase;
import app.cleaning.ComponentHolder2;

import in.a0_2;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import ym.j;

/**
 * Presenter of the settings screen. componentHolder is the type 1 holder SettingsFragment builds:
 * primary the user session manager, secondary the user repository, tertiary the preferences.
 * While attached it keeps the account rows in step with the stored user (CollectorAdapter case 0);
 * logout runs through DeleteParams kind 0.
 */
public final class HelpState extends CoroutineScopeBase {
    public final ComponentHolder2 componentHolder;
    // Set when the screen was opened for the first mailbox's settings; CollectorAdapter opens it
    public final boolean pendingOpen;
    public SettingsFragment fragment;
    // The accounts the rows were last built from
    public Set accounts = SetsKt.emptySet();

    public HelpState(ComponentHolder2 componentHolder, boolean openTargetPage, MainCoroutineDispatcher coroutineDispatcher) {
        super((CoroutineDispatcher) coroutineDispatcher);
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.componentHolder = componentHolder;
        this.pendingOpen = openTargetPage;
    }

    public final void attach(SettingsFragment settingsFragment) {
        initJob(settingsFragment);
        this.fragment = settingsFragment;
        // A fresh attach rebuilds the rows from the first emission.
        this.accounts = SetsKt.emptySet();
        a0_2.t(this, null, new DeleteParams(this, null, 1), 3);
    }

    public final void detach() {
        cancelJob();
        this.fragment = null;
    }
}
