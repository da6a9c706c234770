/*
 * Adapts the flow activity's Content call to a two-argument callback e, with the kind field
 * choosing between two call shapes. Both branches cast the first argument through o_2.w and pass
 * the stored flags, title and subtitle. They differ only in how the stored changed bits are
 * prepared before Content receives them.
 */
package app.auth.login;

import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;

import q0.o_2;

import ym.k_2;

public final class ActivityContentLambda extends k_2 implements xm.e_2 {

    public final NoWebViewGmailFlowActivity activity;
    public final int changed;
    public final int flags;
    public final int kind;
    public final String subtitle;
    public final String title;

    public ActivityContentLambda(NoWebViewGmailFlowActivity noWebViewGmailFlowActivity, int flags, String title, String subtitle, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.activity = noWebViewGmailFlowActivity;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        int currentKind = this.kind;
        String subtitle = this.subtitle;
        String title = this.title;
        int flags = this.flags;
        int changed = this.changed;
        NoWebViewGmailFlowActivity noWebViewGmailFlowActivity = this.activity;
        // Kind 0 masks the stored changed bits, and any other kind forwards changed with bit 0
        // set, run through q0.e_2.U. The second argument must be a Number in both branches, or the
        // cast throws ClassCastException.
        switch (currentKind) {
            case 0:
                o_2 composer = o_2.w(composerObject);
                // Skips recomposition when nothing changed and the composer allows skipping.
                if ((((Number) changedObject).intValue() & 0xB) != 2 || !composer.z()) {
                    // Keeps the 0xE, 0x70 and 0x380 groups, drops bit 0 and adds 0x1000, so a
                    // changed value of 0x3FF reaches Content as 0x13FE.
                    int lowBits = changed & 0xE;
                    noWebViewGmailFlowActivity.Content(flags, title, subtitle, composer, lowBits | 0x1000 | changed & 0x70 | changed & 0x380);
                    return kotlin.Unit.INSTANCE;
                }
                composer.N();
                return kotlin.Unit.INSTANCE;
            default:
                composer = o_2.w(composerObject);
                ((Number) changedObject).intValue();
                int updatedChanged = q0.e_2.U(changed | 0x1);
                noWebViewGmailFlowActivity.Content(flags, title, subtitle, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
