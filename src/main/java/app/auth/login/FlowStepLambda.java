/*
 * Forwards a two-argument call to one of five FlowState renderers on the activity, chosen by kind:
 * renderStepOne, renderStepContent, renderStepDetails, renderFlowOverlay, or renderFlowNavigation
 * for any kind above 3 or below 0. The stored state goes through unchanged, and the composer comes
 * from the first argument. The stored flags are ORed with 1 and passed through q0.e_2.U.
 */
package app.auth.login;

import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;

public final class FlowStepLambda extends ym.k_2 implements xm.e_2 {
    public final int kind;
    public final NoWebViewGmailFlowActivity activity;
    public final FlowState state;
    public final int changedFlags;

    public FlowStepLambda(NoWebViewGmailFlowActivity noWebViewGmailFlowActivity, FlowState flowState, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.activity = noWebViewGmailFlowActivity;
        this.state = flowState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.changedFlags;
        FlowState flowState = this.state;
        NoWebViewGmailFlowActivity noWebViewGmailFlowActivity = this.activity;
        q0.o_2 composer = q0.o_2.w(obj);
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                noWebViewGmailFlowActivity.renderStepOne(flowState, composer, q0.e_2.U(flags | 1));
                return unit;
            case 1:
                // FlowScreenLambda kind 0 calls renderStepContent with a fixed 64. This path
                // instead derives the flags from the stored value: e.g. stored 64 becomes U(65).
                noWebViewGmailFlowActivity.renderStepContent(flowState, composer, q0.e_2.U(flags | 1));
                return unit;
            case 2:
                noWebViewGmailFlowActivity.renderStepDetails(flowState, composer, q0.e_2.U(flags | 1));
                return unit;
            case 3:
                noWebViewGmailFlowActivity.renderFlowOverlay(flowState, composer, q0.e_2.U(flags | 1));
                return unit;
            default:
                int updateChangedFlags = q0.e_2.U(flags | 1);
                int stable = NoWebViewGmailFlowActivity.$stable;
                noWebViewGmailFlowActivity.renderFlowNavigation(flowState, composer, updateChangedFlags);
                return unit;
        }
    }
}
