/*
 * Supplies one of two values from the flow activity on demand: kind 0 yields its ViewModelStore
 * and any other kind its default CreationExtras. Each invoke calls the matching getter again, so
 * nothing is cached in this object.
 */
package app.auth.login;

import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;

import ym.k_2;

public final class ActivityStoreProvider extends k_2 implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final NoWebViewGmailFlowActivity activity;

    public ActivityStoreProvider(NoWebViewGmailFlowActivity noWebViewGmailFlowActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = noWebViewGmailFlowActivity;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        NoWebViewGmailFlowActivity noWebViewGmailFlowActivity = this.activity;
        switch (currentKind) {
            case 0:
                return noWebViewGmailFlowActivity.getViewModelStore();
            default:
                return noWebViewGmailFlowActivity.getDefaultViewModelCreationExtras();
        }
    }
}
