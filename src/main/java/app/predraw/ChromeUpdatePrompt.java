/*
 * Builds a dialog that cannot be dismissed and asks the user to update an app, then handles its
 * button. One lambda class does both jobs, chosen by kind. The setup role fills an
 * AlertDialogBuilder and wires its positive button to a kind-0 instance. That instance opens a
 * store URL and finishes the hosting Activity.
 */
package app.predraw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import io.solvevia.android.R;

import app.util2.CallAwaiter;

import kotlin.Unit;

import dialogs.AlertDialogBuilder;
import dialogs.ButtonClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Prompts the user to update Chrome, then opens the store listing. */
public final class ChromeUpdatePrompt extends Lambda implements Function1 {
    /**
     * 0 handles the positive-button click; any other value configures the dialog, so callers must
     * pass a non-zero kind for setup.
     */
    public final int kind;
    public final Context context;

    public ChromeUpdatePrompt(Context context, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    // In the click path the argument must be a DialogInterface; any other type
                    // fails the cast.
                    Intrinsics.checkParameter("it", (DialogInterface) obj);
                    Context context = this.context;
                    CallAwaiter.openUrl(context, "https://play.google.com/store/apps/details?id=com.android.chrome");
                    // Only an Activity context is finished; any other Context just opens the
                    // listing and leaves the caller in place.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AlertDialogBuilder cVar = (AlertDialogBuilder) obj;
                    Intrinsics.checkParameter("$this$alert", cVar);
                    AlertDialog.Builder builder = cVar.builder;
                    // Not cancelable, so back presses and outside taps do not close the dialog;
                    // the positive button is the only button configured here.
                    builder.setCancelable(false);
                    builder.setMessage(R.string.update_chrome_description);
                    final ChromeUpdatePrompt chromeUpdatePrompt = new ChromeUpdatePrompt(this.context, 0);
                    builder.setPositiveButton(R.string.update_chrome_cta, new ButtonClickListener(chromeUpdatePrompt, 0));
                    return Unit.INSTANCE;
                }
        }
    }
}
