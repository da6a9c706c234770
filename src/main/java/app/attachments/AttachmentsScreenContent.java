/*
 * Lets one object stand in for two composable lambdas of the tabs body; each forwards its captured
 * fragment, states and callbacks to fragment.TabsContent. Kind tells, through getArity, which
 * invoke applies: kind 0 is called with padding, composer and changed bits, kind 1 with composer
 * and changed bits. In both, the changed bits passed in the last argument are ignored in favour of
 * values fixed when the object was built.
 */
package app.attachments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The attachments screen's body, the files and downloads tabs. Kind 0 is the Scaffold's content (it gets the
 * Scaffold's padding); kind 1 draws TabsContent again with the same arguments when its recompose scope restarts.
 */
public final class AttachmentsScreenContent implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final AttachmentFragment fragment;
    public final UiEvents uiEvents;
    public final UiState uiState;
    public final UiStateDownload uiStateDownload;
    public final UiEventsDownload uiEventsDownload;
    public final DownloadState downloadState;
    /**
     * These are the changed bits captured at construction. Only the restart path forwards them.
     */
    public final int changed;
    public final int kind;

    public AttachmentsScreenContent(AttachmentFragment fragment, UiEvents uiEvents, UiState uiState, UiStateDownload uiStateDownload,
            UiEventsDownload uiEventsDownload, DownloadState downloadState, int changed, int kind) {
        this.fragment = fragment;
        this.uiEvents = uiEvents;
        this.uiState = uiState;
        this.uiStateDownload = uiStateDownload;
        this.uiEventsDownload = uiEventsDownload;
        this.downloadState = downloadState;
        this.changed = changed;
        this.kind = kind;
    }

    public AttachmentsScreenContent(AttachmentFragment fragment, UiEvents uiEvents, UiState uiState, UiStateDownload uiStateDownload,
            UiEventsDownload uiEventsDownload, DownloadState downloadState, int changed) {
        // Without an explicit kind, the object acts as the Scaffold content (kind 0).
        this(fragment, uiEvents, uiState, uiStateDownload, uiEventsDownload, downloadState, changed, 0);
    }

    /** Kind 1: the restart of TabsContent. */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        fragment.TabsContent(uiEvents, uiState, uiStateDownload, uiEventsDownload, downloadState, q0.o_2.w(composer), q0.e_2.U(changed | 1));
        return Unit.INSTANCE;
    }

    /** Kind 0: the Scaffold's content; the padding is not used, the tabs fill the screen. */
    @Override
    public Object invoke(Object padding, Object composer, Object changedArg) {
        // Always passes 0 here, whatever value was captured in changed.
        fragment.TabsContent(uiEvents, uiState, uiStateDownload, uiEventsDownload, downloadState, q0.o_2.w(composer), 0);
        return Unit.INSTANCE;
    }

    /** The arity Compose's lambda checks before it calls one of the two: the content takes the padding, the restart not. */
    @Override
    public int getArity() {
        // For example, an object built with kind 1 reports 2, and so does any kind other than 0.
        return kind == 0 ? 3 : 2;
    }
}
