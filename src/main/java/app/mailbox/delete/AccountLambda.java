/*
 * A zero-argument function whose behaviour is fixed by kind at construction. The settings fragment
 * uses kind 0 as the lazy factory for its loading dialog and kind 1 as the reconnect action on its
 * warning banner. Both cases read the fragment's state when invoked, not when built.
 */
package app.mailbox.delete;

import android.content.Context;

import io.solvevia.android.data.entity.Account;

import kotlin.Unit;

import app.auth3.AuthLauncher;

import app.helpers.AppUtils;

import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AccountLambda extends Lambda implements Function0 {
    public final int kind;
    public final EmailSettingsFragment fragment;

    public AccountLambda(EmailSettingsFragment emailSettingsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = emailSettingsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EmailSettingsFragment emailSettingsFragment = this.fragment;
        switch (i) {
            // Kind 0 returns null when the fragment has no context, as after detaching;
            // onDestroyView checks for that null before dismissing.
            case 0:
                Context context = emailSettingsFragment.getContext();
                if (context != null) {
                    return AppUtils.createLoadingDialog(context, null);
                }
                return null;
            // Any other kind resolves the auth launcher through the fragment's lazy, then starts
            // the auth flow with the account's provider and email. If the account is null, it ends
            // in a thrown exception instead of returning.
            default:
                AuthLauncher authLauncher = (AuthLauncher) emailSettingsFragment.providerState.getValue();
                Account account = emailSettingsFragment.account;
                if (account == null) {
                    Intrinsics.k("account");
                    throw null;
                }
                String provider = account.getProvider();
                Account account2 = emailSettingsFragment.account;
                if (account2 != null) {
                    AuthLauncher.startAuthFlow(authLauncher, provider, account2.getEmail());
                    return Unit.INSTANCE;
                }
                Intrinsics.k("account");
                throw null;
        }
    }
}
