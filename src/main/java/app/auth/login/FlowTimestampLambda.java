/*
 * Binds an activity, a timestamp and flags, so a later two-argument call renders that timestamp
 * with the composer taken from the first argument.
 */
package app.auth.login;

import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;

public final class FlowTimestampLambda extends ym.k_2 implements xm.e_2 {
    public final NoWebViewGmailFlowActivity activity;
    public final long timestamp;
    public final int changedFlags;

    public FlowTimestampLambda(NoWebViewGmailFlowActivity noWebViewGmailFlowActivity, long timestamp, int changedFlags) {
        super(2);
        this.activity = noWebViewGmailFlowActivity;
        this.timestamp = timestamp;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        q0.o_2 composer = q0.o_2.w(obj);
        ((Number) obj2).intValue();
        // Bit 0 is forced on before q0.e_2.U, so stored flags 0 and 1 both yield U(1).
        int updateChangedFlags = q0.e_2.U(this.changedFlags | 1);
        this.activity.renderTimestamp(this.timestamp, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
