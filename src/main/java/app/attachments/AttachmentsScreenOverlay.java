/*
 * Keeps the arguments of one Content call so the call can be replayed later as a two-argument
 * lambda that takes only a composer and changed bits.
 */
package app.attachments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the attachments screen (AttachmentFragment.Content) again with the same arguments when its recompose scope restarts. */
public final class AttachmentsScreenOverlay implements Function2 {
    public final AttachmentFragment fragment;
    public final UiEvents uiEvents;
    public final UiState uiState;
    public final UiStateDownload uiStateDownload;
    public final UiEventsDownload uiEventsDownload;
    public final SnackbarState snackbarState;
    public final DownloadState downloadState;
    /**
     * These are the changed bits of the first call. A replay forwards them with the lowest bit
     * set, not the changedArg it receives.
     */
    public final int changed;

    public AttachmentsScreenOverlay(AttachmentFragment fragment, UiEvents uiEvents, UiState uiState, UiStateDownload uiStateDownload,
            UiEventsDownload uiEventsDownload, SnackbarState snackbarState, DownloadState downloadState, int changed) {
        this.fragment = fragment;
        this.uiEvents = uiEvents;
        this.uiState = uiState;
        this.uiStateDownload = uiStateDownload;
        this.uiEventsDownload = uiEventsDownload;
        this.snackbarState = snackbarState;
        this.downloadState = downloadState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The fragment, both state sets, both callback sets, the snackbar state and the download
        // state all go back unchanged, so a replay draws from the same inputs as before.
        fragment.Content(uiEvents, uiState, uiStateDownload, uiEventsDownload, snackbarState, downloadState, q0.o_2.w(composer), q0.e_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
