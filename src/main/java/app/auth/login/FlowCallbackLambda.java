/*
 * Serves three one-argument callbacks for the flow activity, picked by a stored kind: a back
 * handler, a factory for the app-password text field, and a handler for string keys. The back and
 * key handlers return Unit, and the factory returns the new view. All three act on the activity
 * given at construction and use its view model for state and actions.
 */
package app.auth.login;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import android.content.Context;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;

import io.solvevia.android.R;

public final class FlowCallbackLambda extends ym.k_2 implements xm.c_2 {
    public final int kind;
    public final NoWebViewGmailFlowActivity activity;

    public FlowCallbackLambda(NoWebViewGmailFlowActivity noWebViewGmailFlowActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = noWebViewGmailFlowActivity;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        NoWebViewGmailFlowActivity noWebViewGmailFlowActivity = this.activity;
        switch (kind) {
            case 0: {
                // Only the current state decides the outcome. In StepOneState the activity
                // finishes. In any other state the view model's onBackPressed takes over, so back
                // leaves the screen only from the first step.
                ym.j.e("$this$addCallback", (al.c_2) obj);
                int stable = NoWebViewGmailFlowActivity.$stable;
                if ((FlowState) noWebViewGmailFlowActivity.getViewModel().state.getValue() instanceof StepOneState) {
                    noWebViewGmailFlowActivity.finish();
                } else {
                    noWebViewGmailFlowActivity.getViewModel().onBackPressed();
                }
                return unit;
            }
            case 1: {
                Context context = (Context) obj;
                ym.j.e("context", context);
                // A fresh DefaultTextInputView is built for the given Context on every call, with
                // the app_password hint and input type 128, and it is returned instead of Unit.
                DefaultTextInputView defaultTextInputView = new DefaultTextInputView(context, null, 6);
                defaultTextInputView.setHint(noWebViewGmailFlowActivity.getString(R.string.app_password));
                defaultTextInputView.setInputType(128);
                return defaultTextInputView;
            }
            default: {
                String str = (String) obj;
                ym.j.e("key", str);
                // Only the exact key "click_here" acts: it records CLICK_2FA for the
                // NO_WEB_VIEW_FLOW_CLICK_2FA screen and then calls onHelpClicked. Any other key,
                // e.g. "terms", is ignored.
                if (str.equals("click_here")) {
                    AnalyticsScreen screen = AnalyticsScreen.NO_WEB_VIEW_FLOW_CLICK_2FA;
                    AnalyticsEvent event = AnalyticsEvent.CLICK_2FA;
                    int stable = NoWebViewGmailFlowActivity.$stable;
                    noWebViewGmailFlowActivity.trackEvent(screen, event);
                    noWebViewGmailFlowActivity.getViewModel().onHelpClicked();
                }
                return unit;
            }
        }
    }
}
