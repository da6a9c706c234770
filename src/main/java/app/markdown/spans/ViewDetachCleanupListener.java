/*
 * Cleans up after a TextView leaves the window. Kind 0 unschedules its async drawables, and any
 * other kind clears the invalidator of every table row span in its text. Each path then
 * unregisters the listener and nulls the matching scheduler tag, so it fires at most once per
 * registration. Attaching does nothing.
 */
package app.markdown.spans;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.noties.markwon.ext.tables.TableRowSpan;

import io.solvevia.android.R;

public final class ViewDetachCleanupListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final TextView view;

    public ViewDetachCleanupListener(TextView view2, int type) {
        this.kind = type;
        view = view2;
    }

    private final void attachNoOp(View view2) {
    }

    private final void detachNoOp(View view2) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        int i = kind;
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 0:
                io.noties.markwon.image.AsyncDrawableScheduler.unschedule(view);
                // The listener is removed from the detached view itself, while the other path
                // removes it from the stored TextView.
                v.removeOnAttachStateChangeListener(this);
                v.setTag(R.id.markwon_drawables_scheduler, (Object) null);
                return;
            default:
                TextView textView = view;
                CharSequence text = textView.getText();
                TableRowSpan[] tableSpanArr = null;
                // Plain or empty text has no spans to look up, which leaves the array null and
                // skips the loop.
                if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
                    Spanned spanned = (Spanned) text;
                    tableSpanArr = (TableRowSpan[]) spanned.getSpans(0, spanned.length(), TableRowSpan.class);
                }
                if (tableSpanArr != null) {
                    if (tableSpanArr.length > 0) {
                        for (TableRowSpan tableSpan : tableSpanArr) {
                            tableSpan.invalidator(null);
                        }
                    }
                }
                textView.removeOnAttachStateChangeListener(this);
                textView.setTag(R.id.markwon_tables_scheduler, (Object) null);
                return;
        }
    }
}
