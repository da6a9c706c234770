/*
 * Java entry points for the attachment composables. The previews forward to CallManagementScreen,
 * and each other method draws through a function in AttachmentFilesKt; when composer.s() yields a
 * non-null value, that value is handed a content object built from the method's own arguments.
 * AttachmentFooter chooses what to draw from the state, AttachmentList feeds FileList, and
 * FileList calls back into AttachmentSection, which feeds FooterButtons.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.attachment3.AttachmentFooterContent;
import app.attachment3.AttachmentListContent;
import app.attachment3.AttachmentOrder;
import app.attachment3.AttachmentSectionContent;
import app.attachments.AttachmentEventHandler;
import app.attachments.AttachmentFragment;
import app.attachments.AttachmentUpdateAction;
import app.attachments.AttachmentViewAction;
import app.attachments.AttachmentsError;
import app.attachments.AttachmentsLambda;
import app.attachments.AttachmentsUiState;
import app.attachments.AttachmentsViewModel;
import app.attachments.NoAttachments;
import app.attachments.ProgressLambda;
import app.attachments.UiEvents;
import app.attachments.UpdateAttachment;
import app.screens.CallManagementScreen;
import app.ui.compose.ComposeLambdaSwitch;

import java.util.List;

import tracking.Analytics;

/**
 * The attachment screens' previews (the disclaimer card, the list while it loads) and the files tab's composables, each
 * restarted through the tree's lambda (AttachmentFooterContent, AttachmentListContent, AttachmentSectionContent); their
 * Compose content is in AttachmentFiles.kt.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Forwards changed and composer unchanged to CallManagementScreen.ScreenPreview.
     */
    public static void AttachmentsPreview(int changed, Composer composer) {
        CallManagementScreen.ScreenPreview(changed, composer);
    }

    public static void AttachmentListPreview(int changed, Composer composer) {
        CallManagementScreen.LoadingPreview(changed, composer);
    }

    /**
     * The files tab (c0.r_2 kind 5): asks the mailbox's scan, shows its progress in the fragment's header and, once
     * listed, the files, or the empty mailbox's state or the error's message (FilesTabMessage). actionMode and onSelection
     * belong to the "N selected" action mode, which nothing starts (its callback is not in the tree); events is not read.
     */
    public static void AttachmentFooter(AttachmentFragment fragment, ProgressLambda onProgress, l.b_2 actionMode, ProgressLambda onListShown,
            ComposeLambdaSwitch onSelection, UiEvents events, AttachmentsUiState state, Analytics analytics, q0.o_2 composer0, int changed) {
        q0.o_2 composer = composer0.U(-1407283520);
        // The view model is taken from the fragment on every call, and every action built below
        // shares it.
        AttachmentsViewModel viewModel = fragment.getViewModel();
        // The effects run before the branch, so the scan is requested and progress is relayed
        // whatever the state is, Loading included.
        AttachmentFilesKt.FilesTabEffects(viewModel, onProgress, state, composer, 0);
        composer.T(-1407283400);
        // Any state other than UpdateAttachment, NoAttachments or AttachmentsError, such as
        // Loading, draws nothing here beyond the effects above.
        if (state instanceof UpdateAttachment) {
            // The actions share types, so only position tells them apart: AttachmentViewAction 3
            // is onSelectAll, 6 onDownload, 5 onMoveToTrash and 4 onUncheckAll, while
            // AttachmentEventHandler 3 is onChip; swapping two of them still compiles.
            AttachmentList(((UpdateAttachment) state).attachments, new AttachmentsLambda(fragment, 1), actionMode, onListShown,
                    new AttachmentViewAction(viewModel, 3), onSelection, new AttachmentViewAction(viewModel, 6), new AttachmentViewAction(viewModel, 5),
                    new AttachmentUpdateAction(viewModel, 0), new AttachmentViewAction(viewModel, 4), new AttachmentEventHandler(3, viewModel),
                    analytics, composer, 0);
        } else if (state instanceof NoAttachments || state instanceof AttachmentsError) {
            AttachmentFilesKt.FilesTabMessage(state, onListShown, composer, 0);
        }
        // This call runs on every path after the branch, as its partner T call does before it; a
        // return added inside the branch would skip it.
        composer.q(false);
        q0.d1_2 scope = composer.s();
        if (scope != null) {
            // Built from exactly this method's parameters, less the composer and in the same
            // order; a parameter added to the method must be added here as well.
            scope.d(new AttachmentFooterContent(fragment, onProgress, actionMode, onListShown, onSelection, events, state, analytics, changed));
        }
    }

    /**
     * The listed files: the chips in the current order (read through order), the rows and the footer's buttons
     * (select all, download, move to the trash). actionMode, onSelection and onUncheckAll belong to the action mode.
     */
    public static void AttachmentList(List attachments, AttachmentsLambda order, l.b_2 actionMode, ProgressLambda onShown,
            AttachmentViewAction onSelectAll, ComposeLambdaSwitch onSelection, AttachmentViewAction onDownload,
            AttachmentViewAction onMoveToTrash, AttachmentUpdateAction onCheck, AttachmentViewAction onUncheckAll,
            AttachmentEventHandler onChip, Analytics analytics, q0.o_2 composer0, int changed) {
        q0.o_2 composer = composer0.U(1930154373);
        // order is invoked on each call and its result is cast, so a lambda that returns anything
        // but an AttachmentOrder throws ClassCastException. actionMode, onSelection and
        // onUncheckAll are not passed to FileList and reach only the content object below.
        AttachmentFilesKt.FileList(attachments, (AttachmentOrder) order.invoke(), onShown, onCheck, onChip, onSelectAll, onDownload,
                onMoveToTrash, analytics, composer, 0);
        q0.d1_2 scope = composer.s();
        if (scope != null) {
            scope.d(new AttachmentListContent(attachments, order, actionMode, onShown, onSelectAll, onSelection, onDownload, onMoveToTrash,
                    onCheck, onUncheckAll, onChip, analytics, changed));
        }
    }

    /** The list's footer: select all, and with a file checked (enabled) download them or move them to the trash. */
    public static void AttachmentSection(boolean enabled, AttachmentViewAction onSelectAll, AttachmentViewAction onDownload,
            AttachmentViewAction onMoveToTrash, Analytics analytics, q0.o_2 composer0, int changed) {
        q0.o_2 composer = composer0.U(-580395817);
        // A plain forward: FooterButtons uses enabled to decide whether download and trash can be
        // tapped.
        AttachmentFilesKt.FooterButtons(enabled, onSelectAll, onDownload, onMoveToTrash, analytics, composer, 0);
        q0.d1_2 scope = composer.s();
        if (scope != null) {
            scope.d(new AttachmentSectionContent(enabled, onSelectAll, onDownload, onMoveToTrash, analytics, changed));
        }
    }
}
