/*
 * A three-argument composable lambda that, for kind 9, ties a balloon window to a dialog. An
 * effect keyed on the window sets the dialog's dismissal as the balloon's dismiss listener, then
 * shows the balloon above its anchor. Other kinds compose nothing and return Unit.
 */
package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import app.attachment2.AttachmentOnboardingDialog;

import com.skydoves.balloon.OnBalloonDismissListener;
import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged composable lambda (window, composer, changed) of the attachments intro. Kind 9 is the
 * anchor of AttachmentOnboardingDialog's balloon: once composed, an effect shows the balloon
 * above it, and the balloon's dismissal closes the dialog it is drawn over.
 */
public final class z0_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object owner;

    public z0_2(int kind, Object owner) {
        super(3);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object window, Object composer, Object changed) {
        switch (kind) {
            case 9:
                BalloonWindow balloonWindow = (BalloonWindow) window;
                AttachmentOnboardingDialog dialog = (AttachmentOnboardingDialog) owner;
                // Keyed on balloonWindow, the effect runs once per window instance, not on every
                // recomposition.
                EffectsKt.LaunchedEffect(balloonWindow, (Function2<Object, Object, Object>) (scope, continuation) -> {
                    // The listener is set before showAlignTop, so even an immediate dismissal
                    // reaches the dialog, which is closed through dismissAllowingStateLoss.
                    balloonWindow.setOnBalloonDismissListener((OnBalloonDismissListener) dialog::dismissAllowingStateLoss);
                    balloonWindow.showAlignTop(0, 0);
                    return Unit.INSTANCE;
                }, (Composer) composer, 8);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
