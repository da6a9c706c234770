/*
 * Adapts a stored label text to Compose's two-argument content calls, drawing it through
 * UiUtils.showTextLabel.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Text lambdas of UiUtils. Kind 0 is the placeholder content of showLabel (the text, skipped when
 * nothing changed); kind 1 is the restart block of showTextLabel.
 */
public final class LoadingIndicatorLambda extends Lambda implements Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public LoadingIndicatorLambda(String text, int changed, int kind, byte unused) {
        super(2);
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Any kind other than 0 takes the restart path.
        if (kind == 0) {
            // Masks bits 0, 1 and 3: second 2 gives 2 and skips when the composer allows it; 3 or
            // 10 keeps its value and draws.
            if ((((Integer) second) & 0xB) == 0x2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Keeps bits 1 to 3 of changed and drops bit 0, e.g. 7 becomes 6.
                UiUtils.showTextLabel(text, composer, changed & 0xE);
            }
        } else {
            // Sets bit 0 before conversion, e.g. 6 becomes 7, so the restarted call forces a draw.
            UiUtils.showTextLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
