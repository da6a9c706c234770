// The app's own merged content lambda: kind 5 is the attachments screen's files tab (AppUtils.AttachmentFooter), kind 7 the restart of a sort/filter chip (AttachmentFiltersKt.FilterItem).
package c0;

import app.attachments.AttachmentFragment;

/**
 * A two-argument composable lambda: kind 7 reruns a sort/filter chip from owner, events and state,
 * and every other kind draws the attachments footer with owner as the AttachmentFragment.
 */
public final class r_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Object owner;
    public final Object events;
    public final Object state;
    public final int changed;
    public final int kind;

    public r_2(Object owner, Object events, Object state, int changed, int kind) {
        super(2);
        this.owner = owner;
        this.events = events;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        q0.o_2 c = q0.o_2.w(composer);
        // Only kind 7 is tested, so any other kind needs owner to be an AttachmentFragment, events
        // a UiEvents and state an AttachmentsUiState, or the casts throw.
        if (kind == 7) {
            app.attachments2.AttachmentFiltersKt.FilterItem((app.attachments2.FilterItemType) owner, (kotlin.jvm.functions.Function0) events,
                    (app.attachment3.AttachmentOrder) state, c, q0.e_2.U(changed | 1));
        } else {
            AttachmentFragment fragment = (AttachmentFragment) owner;
            // The two ProgressLambda values differ only by their kind, 0 and 1. This branch passes
            // 0 as the last argument, not the captured changed.
            app.ui.AppUtils.AttachmentFooter(fragment, new app.attachments.ProgressLambda(fragment, 0), fragment.backPressCallback,
                    new app.attachments.ProgressLambda(fragment, 1), new app.ui.compose.ComposeLambdaSwitch(8, fragment),
                    (app.attachments.UiEvents) events, (app.attachments.AttachmentsUiState) state, fragment.getAnalyticsManager(), c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
