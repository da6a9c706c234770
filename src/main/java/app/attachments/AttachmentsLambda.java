/*
 * Serves four different no-argument callbacks from one class, with kind picking which. The result
 * is Unit, the current sort order, the fragment itself, or a newly built factory.
 */
package app.attachments;

import app.apppassword.web.ViewModelFactory;
import app.attachment.AttachmentSetup;

import kotlinx.coroutines.Dispatchers;

import ym.k_2;

/**
 * Kind 0 dismisses the preview dialog, 1 reads the files list's current order (its chips show it), 3 supplies the
 * fragment as view-model owner, any other value the view-model factory.
 */
public final class AttachmentsLambda extends k_2 implements kotlin.jvm.functions.Function0 {
    public final AttachmentFragment fragment;

    public final int kind;

    public AttachmentsLambda(AttachmentFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 2, or any value other than 0, 1 and 3, falls through to the factory branch.
        switch (kind) {
            case 0:
                this.fragment.onDismiss();
                return kotlin.Unit.INSTANCE;
            case 1:
                // Reads the order's value at call time. A later change is seen only on the next
                // invoke.
                return this.fragment.getViewModel().getSortOrder().getValue();
            case 3:
                return this.fragment;
            default: {
                AttachmentFragment fragment = this.fragment;
                // A new factory on each call, from the repositories the fragment holds at that moment.
                return new ViewModelFactory(new AttachmentSetup(fragment.getAttachmentRepository(), fragment.getUserRepository(), Dispatchers.getIO()), fragment.getPreferencesManager());
            }
        }
    }
}
