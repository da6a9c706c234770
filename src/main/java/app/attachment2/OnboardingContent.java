/*
 * Implements four composable bodies in one class, picked by variant and all sharing the same
 * dialog. Variant 3, and any value other than 0 to 2, wraps variant 2 in the app theme. Variant 2
 * calls AttachmentOnboardingDialog.content, which places variant 1 in a balloon. Variant 1 lays
 * out a subtitle, a spacer and variant 0, the call-to-action button. Each body first casts its
 * first argument to the composer and skips rendering when the flags allow it.
 */
package app.attachment2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import c0.l0_2;
import c0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import io.solvevia.android.R;

import k2.g0_2;

import kotlin.Unit;

import n0.d0_2;
import n0.f0_2;
import n0.h0_2;
import app.feedback.j3_2;
import n0.s_2;
import n0.u_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import q0.o_2;
import androidx.compose.runtime.CompositionLocalMap;

import ui.theme.ThemeKt;

public final class OnboardingContent extends ym.k_2 implements xm.e_2 {
    // Selects which composable body this lambda renders.
    public final int variant;
    /**
     * Passed to each nested variant, so the click handler and the content call reach the same
     * dialog.
     */
    public final AttachmentOnboardingDialog dialog;

    public OnboardingContent(AttachmentOnboardingDialog dialog, int variant) {
        // Arity 2: e receives the composer and the change flags.
        super(2);
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        AttachmentOnboardingDialog attachmentOnboardingDialog = this.dialog;
        switch (variant) {
            case 0: {
                o_2 composer = o_2.w(obj);
                // Every case uses the same skip test: flags & 11 equal to 2 with composer.z()
                // true. For example, flags 2 or 6 pass this test, while flags 0 always renders.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The button is centered horizontally in its parent and built with c_2.a(50,
                    // 36) and a corner radius of 32.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.a(50, 36).then(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally()));
                    androidx.compose.foundation.shape.RoundedCornerShape shape = h0.e_2.a(32);
                    l0_2 defaultPadding = n0.o_2.a;
                    ProvidableCompositionLocal localColorScheme = u_2.a;
                    // The container and content colors are the a() and c() entries of the color
                    // scheme local. GlobalCtaButtonContent colors its text from that same c()
                    // entry.
                    d0_2 colors = n0.o_2.a(((s_2) composer.k(localColorScheme)).a(), ((s_2) composer.k(localColorScheme)).c(), 0L, 0L, composer, 0, 12);
                    f0_2 elevation = n0.o_2.b(0, composer, 6, 30);
                    // Clicks run DialogArgLambda variant 0 on this dialog, and the label is the
                    // shared ctaLabel.
                    h0_2.a(new DialogArgLambda(attachmentOnboardingDialog, 0), modifier, false, elevation, shape, null, colors, null, OnboardingComposables.ctaLabel, composer, 805306368, 332);
                }
                return unit;
            }
            case 1: {
                o_2 composer2 = o_2.w(obj);
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    float horizontalPadding = 20;
                    float verticalPadding = 16;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = c1.l_2.a;
                    // The 20 and 16 paddings go through b_2.e around the tooltip body.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.e(modifierCompanion, horizontalPadding, verticalPadding);
                    MeasurePolicy measurePolicy = t_2.a(c0.i.c, c1.b_2.E, composer2, 0);
                    int compoundKeyHash = composer2.P;
                    CompositionLocalMap localMap = composer2.m();
                    androidx.compose.ui.Modifier materialized = c1.a_2.c(modifier, composer2);
                    b2.j.h.getClass();
                    kotlin.jvm.functions.Function0 constructor = b2.i.b;
                    composer2.W();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.f0();
                    }
                    q0.e_2.Q(measurePolicy, composer2, b2.i.e);
                    q0.e_2.Q(localMap, composer2, b2.i.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = b2.i.f;
                    if (composer2.O || !ym.j.a(composer2.I(), compoundKeyHash)) {
                        q0.c_2.t(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash);
                    }
                    q0.e_2.Q(materialized, composer2, b2.i.c);
                    String subtitle = ad.a_2.I(R.string.attachment_onboarding_tooltip_subtitle_2, composer2);
                    long fontSize = b6.u_2.F(17);
                    long lineHeight = b6.u_2.F(24);
                    androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(400);
                    // The tooltip text color comes from the same palette as the
                    // tooltipBackgroundColor that AttachmentOnboardingDialog uses for the balloon.
                    long textColor = ThemeKt.currentPalette(composer2).tooltipTextColor;
                    j3_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            new g0_2(textColor, fontSize, fontWeight, 0L, 0, lineHeight, 16646136), composer2, 0, 0, 65534);
                    // A c0.b_2.b element built with c_2.d and 4 separates the subtitle from the
                    // button.
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 4), composer2);
                    // Providing false for LocalMinimumInteractiveComponentEnforcement stops
                    // Material3 from enlarging the button to its minimum touch size, so it keeps
                    // the size set in variant 0.
                    q0.e_2.a(androidx.compose.material3.InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement().provides(Boolean.FALSE), y0.b_2.b(1165278120, composer2, new OnboardingContent(attachmentOnboardingDialog, 0)), composer2, 56);
                    composer2.q(true);
                }
                return unit;
            }
            case 2: {
                o_2 composer3 = o_2.w(obj);
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    // The 8 becomes content's changed flags and is handed back to its restart
                    // lambda.
                    AttachmentOnboardingDialog.content(attachmentOnboardingDialog, composer3, 8);
                }
                return unit;
            }
            default: {
                o_2 composer4 = o_2.w(obj);
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    // The theme wrapper receives false and the variant 2 lambda. onCreateView
                    // reaches this case through variant 3.
                    ThemeKt.renderContent(false, y0.b_2.b(-1143763390, composer4, new OnboardingContent(attachmentOnboardingDialog, 2)), composer4, 48);
                }
                return unit;
            }
        }
    }
}
