/*
 * Holds a StepThreeState and routes a two-argument call to renderStepThree for kind 0, or to
 * renderStepThreeActions for any other kind. Both renderers receive the stored state, the composer
 * taken from the first argument, and the stored flags with bit 0 set and passed through q0.e_2.U.
 * The second argument is only cast to Number and read.
 */
package app.auth.login;

import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;

public final class FlowContentLambda extends ym.k_2 implements xm.e_2 {
    public final int kind;
    public final NoWebViewGmailFlowActivity activity;
    public final StepThreeState state;
    public final int changedFlags;

    public FlowContentLambda(NoWebViewGmailFlowActivity noWebViewGmailFlowActivity, StepThreeState stepThreeState, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.activity = noWebViewGmailFlowActivity;
        this.state = stepThreeState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.changedFlags;
        StepThreeState stepThreeState = this.state;
        NoWebViewGmailFlowActivity noWebViewGmailFlowActivity = this.activity;
        q0.o_2 composer = q0.o_2.w(obj);
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // Example: stored flags 2 become 3 before q0.e_2.U.
                noWebViewGmailFlowActivity.renderStepThree(stepThreeState, composer, q0.e_2.U(flags | 1));
                return unit;
            default:
                int updateChangedFlags = q0.e_2.U(flags | 1);
                int stable = NoWebViewGmailFlowActivity.$stable;
                noWebViewGmailFlowActivity.renderStepThreeActions(stepThreeState, composer, updateChangedFlags);
                return unit;
        }
    }
}
