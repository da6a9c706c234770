/*
 * Ignores the incoming changed value and calls WebViewEvaluator.render with the stored response,
 * position, count, click callback and a value derived from flags, then returns Unit.
 */
package app.attachment.download;

import demand.WebViewEvaluator;

import io.solvevia.android.data.entity.OnGoingDemandResponse;

public final class DemandDetailsSection extends ym.k_2 implements xm.e_2 {
    public final OnGoingDemandResponse response;
    public final int position;
    public final int count;
    public final xm.c_2 onClick;
    public final int flags;

    public DemandDetailsSection(OnGoingDemandResponse response, int position, int count, xm.c_2 onClick, int flags) {
        super(2);
        this.response = response;
        this.position = position;
        this.count = count;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        q0.o_2 composer = q0.o_2.w(composerObj);
        ((Number) changedObj).intValue();
        // Only the stored flags reach render, with the low bit forced on. For example, flags 4
        // gives U(5).
        int changed = q0.e_2.U(flags | 1);
        WebViewEvaluator.render(response, position, count, onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
