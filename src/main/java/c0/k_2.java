/*
 * Reruns one composable of owner when invoked with a composer and a changed value. Kinds 6 and 7
 * pick the two onboarding contents; any other kind, including the -1 the fragment constructor
 * sets, picks the fragment's title with count. The flags passed on always come from changedFlags
 * with its lowest bit forced on.
 */
package c0;

import app.attachment2.AttachmentOnboardingDialog;
import app.attachment3.AttachmentInboxFragment;
import app.attachments.OnboardingDialogFragment2;

/**
 * Restart block of the attachment onboarding cards and the inbox sheet's title. Kind 6 reruns the
 * card of OnboardingDialogFragment2, kind 7 the one of AttachmentOnboardingDialog; the form built
 * over an AttachmentInboxFragment reruns its title with the captured count.
 */
public final class k_2 extends ym.k_2 implements xm.e_2 {
    public final int changedFlags;
    public final int kind;
    public final Object owner;
    public final int count;

    public k_2(int changedFlags, int kind, Object owner) {
        super(2);
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.owner = owner;
        // count only matters in the default branch, which callers of this constructor reach only
        // with a kind other than 6 or 7.
        this.count = 0;
    }

    public k_2(AttachmentInboxFragment fragment, int count, int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
        this.kind = -1;
        this.owner = fragment;
        this.count = count;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        q0.o_2 composer = q0.o_2.w(obj);
        ((Number) obj2).intValue();
        int flags = q0.e_2.U(this.changedFlags | 1);
        switch (this.kind) {
            case 6:
                OnboardingDialogFragment2.renderContent((OnboardingDialogFragment2) this.owner, composer, flags);
                break;
            case 7:
                AttachmentOnboardingDialog.content((AttachmentOnboardingDialog) this.owner, composer, flags);
                break;
            default:
                ((AttachmentInboxFragment) this.owner).ComposeTitle(this.count, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
