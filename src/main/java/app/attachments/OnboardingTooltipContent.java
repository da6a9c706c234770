/*
 * Composable content for the onboarding dialog, with three modes sharing one fragment. Mode 2 is
 * the root that OnboardingDialogFragment sets: it passes a mode 1 instance to
 * ThemeKt.renderContent. Mode 1 reads the fragment's lazy width and calls renderDialogContent.
 * That method uses mode 0 as the balloon body: a padded column holding the tooltip title, the
 * subtitle and a centered button. A click on the button runs DialogActionLambda mode 0, which logs
 * the click and dismisses the fragment. Each mode skips its body when (flags & 11) equals 2 and
 * composer.z() is true.
 */
package app.attachments;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import io.solvevia.android.R;
import app.feedback.j3_2;
import ui.theme.ThemeKt;

public final class OnboardingTooltipContent extends ym.k_2 implements xm.e_2 {
    public final int mode;
    public final OnboardingDialogFragment dialog;

    public OnboardingTooltipContent(OnboardingDialogFragment onboardingDialogFragment, int mode) {
        // Arity 2 matches the two arguments of e, the composer and the changed flags.
        super(2);
        this.mode = mode;
        this.dialog = onboardingDialogFragment;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OnboardingDialogFragment onboardingDialogFragment = this.dialog;
        switch (mode) {
            case 0:
                q0.o_2 composer = q0.o_2.w(obj);
                // For example, flags 3 give 3 & 11 = 3, which is not 2, so the body renders even
                // when z() is true.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                    // A single value of 16 is passed to the padding call for the column.
                    float padding = 16;
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.d(c1.l_2.a, padding);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = c0.t_2.a(c0.i.c, c1.b_2.E, composer, 0);
                    int compoundKey = composer.P;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    androidx.compose.ui.Modifier modifier = c1.a_2.c(paddedModifier, composer);
                    b2.j.h.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = b2.i.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    q0.e_2.Q(measurePolicy, composer, b2.i.e);
                    q0.e_2.Q(localMap, composer, b2.i.d);
                    kotlin.jvm.functions.Function2 setKeyHash = b2.i.f;
                    if (composer.O || !ym.j.a(composer.I(), Integer.valueOf(compoundKey))) {
                        q0.c_2.t(compoundKey, composer, compoundKey, setKeyHash);
                    }
                    q0.e_2.Q(modifier, composer, b2.i.c);
                    String title = ad.a_2.I(R.string.attachment_onboarding_tooltip_title, composer);
                    long titleFontSize = b6.u_2.F(17);
                    long titleLineHeight = b6.u_2.F(24);
                    // Title and subtitle share size 17 and line height 24, so only the weight (500
                    // here, 400 below) sets them apart.
                    androidx.compose.ui.text.font.FontWeight titleWeight = new androidx.compose.ui.text.font.FontWeight(500);
                    j3_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new k2.g0_2(ThemeKt.currentPalette(composer).tooltipTextColor, titleFontSize, titleWeight, 0L, 0, titleLineHeight, 16646136), composer, 0, 0, 65534);
                    // This 4-unit spacer appears between title and subtitle and again before the
                    // button.
                    float spacing = 4;
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(c1.l_2.a, spacing), composer);
                    String subtitle = ad.a_2.I(R.string.attachment_onboarding_tooltip_subtitle_1, composer);
                    long subtitleFontSize = b6.u_2.F(17);
                    long subtitleLineHeight = b6.u_2.F(24);
                    androidx.compose.ui.text.font.FontWeight subtitleWeight = new androidx.compose.ui.text.font.FontWeight(400);
                    j3_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new k2.g0_2(ThemeKt.currentPalette(composer).tooltipTextColor, subtitleFontSize, subtitleWeight, 0L, 0, subtitleLineHeight, 16646136), composer, 0, 0, 65534);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(c1.l_2.a, spacing), composer);
                    HorizontalAlignElement alignElement = new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
                    androidx.compose.foundation.shape.RoundedCornerShape buttonShape = h0.e_2.a(32);
                    c0.l0_2 contentPadding = n0.o_2.a;
                    n0.d0_2 buttonColors = n0.o_2.a(n0.d1_2.a(composer).a(), n0.d1_2.a(composer).c(), 0L, 0L, composer, 0, 12);
                    n0.f0_2 buttonElevation = n0.o_2.b(0, composer, 6, 30);
                    // The click action is DialogActionLambda mode 0, which tracks ONBOARDING_OK
                    // and dismisses the fragment. dialogHeaderLambda is passed as the content
                    // slot.
                    n0.h0_2.a(new DialogActionLambda(onboardingDialogFragment, 0), alignElement, false, buttonElevation, buttonShape, null, buttonColors, null, DialogComposables.dialogHeaderLambda, composer, 805306368, 332);
                    composer.q(true);
                } else {
                    composer.N();
                }
                return unit;
            case 1:
                q0.o_2 composer2 = q0.o_2.w(obj);
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.z()) {
                    // The width comes through the lazy field, so the arguments bundle is read at
                    // most once, and 64 is passed as the changed flags.
                    OnboardingDialogFragment.renderDialogContent(onboardingDialogFragment, ((Number) onboardingDialogFragment.width.getValue()).intValue(), composer2, 64);
                } else {
                    composer2.N();
                }
                return unit;
            default:
                q0.o_2 composer3 = q0.o_2.w(obj);
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.z()) {
                    // This is the entry point that onCreateView installs; it passes false as the
                    // theme call's first argument.
                    ThemeKt.renderContent(false, y0.b_2.b(-1590826360, composer3, new OnboardingTooltipContent(onboardingDialogFragment, 1)), composer3, 48);
                } else {
                    composer3.N();
                }
                return unit;
        }
    }
}
