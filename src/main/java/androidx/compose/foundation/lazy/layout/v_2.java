/*
 * Serves three composable bodies from one invoke, chosen by which fields are set rather than by
 * kind alone. A non-null sheet selects the download-sheet restart: kind 12 redraws BundleActions
 * with arg, and any other kind redraws AttachmentItem. Without a sheet it draws a text label,
 * taken from the tab's string resource when tab is set and from label otherwise. It skips to the
 * group end instead when the flags and the composer allow.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;

import app.ui.util.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import painter.IconPainter;

/** Placeholder content of UiUtils.showMessageWithIcon (kind 4): the message text, skipped when nothing changed. */
public final class v_2 extends Lambda implements Function2 {
    public final IconPainter icon;
    public final int changed;
    public final String label;
    public final int kind;
    public app.attachments.TabItem tab;
    public app.attachment.download.AttachmentDownloadSheet sheet;
    public Object arg;

    public v_2(IconPainter icon, int changed, String label, int kind) {
        super(2);
        this.icon = icon;
        this.changed = changed;
        this.label = label;
        this.kind = kind;
        this.tab = null;
    }

    /** The attachment tab's title (kind 5): the tab's title text; index and state as the tab row passes them. */
    public v_2(int index, app.attachments.DownloadState state, app.attachments.TabItem tab) {
        this(null, index, null, 5);
        this.tab = tab;
    }

    /** The download sheet's restart lambdas: kind 12 redraws BundleActions(arg), kind 13 AttachmentItem(arg). */
    public v_2(app.attachment.download.AttachmentDownloadSheet sheet, Object arg, int changed, int kind) {
        this(null, changed, null, kind);
        this.sheet = sheet;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (sheet != null) {
            q0.o_2 restartComposer = q0.o_2.w(first);
            // arg is cast to the type the chosen call needs, so a kind that does not match arg
            // throws ClassCastException.
            if (kind == 12) {
                sheet.BundleActions((app.attachment.download.AttachmentArgumentLambda) arg, restartComposer, q0.e_2.U(changed | 1));
            } else {
                app.attachment.download.AttachmentDownloadSheet.AttachmentItem(sheet, (io.solvevia.android.data.entity.Attachment) arg, restartComposer, q0.e_2.U(changed | 1));
            }
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) first;
        // As a worked mask, flags 2 or 6 give 2 and allow skipping, while flags 3 give 3 and
        // always draw.
        if ((((Integer) second) & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tab path passes flags 0, so showTextLabel gets no change hints for the resolved
            // title; the label path keeps bits 1 to 3 of changed.
            UiUtils.showTextLabel(tab != null ? androidx.compose.ui.res.StringResources_androidKt.stringResource(tab.title, composer, 0) : label, composer, tab != null ? 0 : changed & 0xE);
        }
        return Unit.INSTANCE;
    }
}
