/*
 * Shows an onboarding tooltip in a full-width dialog. onCreateView hosts a ComposeView that runs
 * OnboardingContent variant 3, which wraps variant 2 in the app theme. Variant 2 calls content,
 * which places a balloon at the dialog's stored coordinates; the balloon's body is variant 1, and
 * its button is variant 0. onStart then stretches the window to full width and clears its
 * background, so only the composed tooltip shows.
 */
package app.attachment2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import b6.u_2;

import c0.n_2;

import app.ui.slot.x1_2;

import graphics.t_2;

import q0.d1_2;
import q0.o_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import base.BaseDialogFragment;

import ui.theme.ThemeKt;

public final class AttachmentOnboardingDialog extends BaseDialogFragment {
    /**
     * Lazy, so each coordinate is computed once on first read and then reused on every
     * recomposition. content reads both values as Number and truncates them to int.
     */
    public final kotlin.Lazy positionX = za.f_2.A(new DialogArgLambda(this, 1));
    public final kotlin.Lazy positionY = za.f_2.A(new DialogArgLambda(this, 2));

    /**
     * Emits a box that fills the whole size and aligns a balloon inside it, offset by the stored
     * coordinates. changed is handed to the c0.k_2 restart lambda, so recomposition reruns this
     * with the same flags.
     */
    public static final void content(AttachmentOnboardingDialog attachmentOnboardingDialog, o_2 composer, int changed) {
        composer.U(-705190919);
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(c1.l_2.a, 1.0F),
                1.0F);
        androidx.compose.ui.Alignment alignment = c1.b_2.a;
        MeasurePolicy measurePolicy = n_2.e(alignment, false);
        int compoundKeyHash = composer.P;
        CompositionLocalMap currentCompositionLocalMap = composer.m();
        androidx.compose.ui.Modifier modifier2 = c1.a_2.c(modifier, composer);
        b2.j.h.getClass();
        kotlin.jvm.functions.Function0 constructor = b2.i.b;
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        q0.e_2.Q(measurePolicy, composer, b2.i.e);
        q0.e_2.Q(currentCompositionLocalMap, composer, b2.i.d);
        kotlin.jvm.functions.Function2 updater = b2.i.f;
        if (composer.O || !ym.j.a(composer.I(), compoundKeyHash)) {
            q0.c_2.t(compoundKeyHash, composer, compoundKeyHash, updater);
        }
        q0.e_2.Q(modifier2, composer, b2.i.c);
        long balloonColor = ThemeKt.currentPalette(composer).tooltipBackgroundColor;
        boolean invalid = composer.f(new j1.t_2(balloonColor));
        Object value = composer.I();
        // The balloon style lambda, keyed on the tooltip color, is rebuilt when invalid is true or
        // when the stored value is the q0.l_2.a marker. Otherwise the instance kept from an
        // earlier composition is reused.
        if (invalid || value == q0.l_2.a) {
            value = new lambdas.BalloonStyleLambda(3, balloonColor);
            composer.c0(value);
        }
        com.skydoves.balloon.Balloon.Builder balloonBuilder = jf.a_2.B((xm.c_2) value, composer);
        Resources system = Resources.getSystem();
        // Looks up the platform status bar height by resource name. If the name resolves to 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        int dimensionPixelSize = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));
        // y is shifted up by the status bar height, and all three values pass through u_2.H. For
        // example, with positionY 300 and a status bar of 60, the y offset is u_2.H(300) minus
        // u_2.H(60).
        androidx.compose.ui.Modifier offsetModifier = androidx.compose.foundation.layout.b_2.b(u_2.H(((Number) attachmentOnboardingDialog.positionX.getValue()).intValue()),
                u_2.H(((Number) attachmentOnboardingDialog.positionY.getValue()).intValue()) - u_2.H(dimensionPixelSize));
        androidx.compose.ui.Modifier modifier3 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(offsetModifier, alignment);
        // OnboardingContent variant 1 supplies the balloon's body: the subtitle and the button.
        androidx.compose.runtime.internal.ComposableLambdaImpl content = y0.b_2.b(1082673778, composer, new OnboardingContent(attachmentOnboardingDialog, 1));
        j6.f_2.a(modifier3, balloonBuilder, content,
                y0.b_2.b(982650186, composer, new c0.z0_2(9, attachmentOnboardingDialog)), composer, 27712);
        composer.q(true);
        d1_2 scope = composer.s();
        if (scope == null) {
            return;
        }
        scope.d(new c0.k_2(changed, 7, attachmentOnboardingDialog));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        ym.j.e("inflater", inflater);
        Dialog dialog = getDialog();
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before the
        // dialog's content view is set, which is why this happens here.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.requestFeature(1);
        }
        Context context = requireContext();
        ViewGroup layout = new LinearLayout(context);
        Context context2 = requireContext();
        ym.j.d("requireContext(...)", context2);
        ComposeView composeView = new ComposeView(context2, null, 6);
        composeView.setViewCompositionStrategy(x1_2.b);
        OnboardingContent onboardingContent = new OnboardingContent(this, 3);
        // Composition enters through variant 3, the theme wrapper at the top of the
        // OnboardingContent chain.
        composeView.setContent(y0.b_2.d(654219161, onboardingContent, true));
        layout.addView(composeView);
        return layout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
            // This runs after super.onStart, once the dialog is shown and its window exists.
            window.setLayout(-1, -2);
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            // A fully transparent ColorDrawable replaces the window background, so only the
            // composed balloon is drawn.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
