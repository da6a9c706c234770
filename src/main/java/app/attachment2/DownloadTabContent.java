/*
 * Renders the download tab's label as a composable lambda that takes a composer and change flags.
 * It draws a padded layout on the palette background holding one medium-weight line of text. One
 * shared instance is kept in instance and wrapped by OnboardingComposables.downloadTabLabel.
 */
package app.attachment2;

import kotlin.jvm.functions.Function0;

import b6.u_2;

import c0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import io.solvevia.android.R;

import graphics.l0_2;

import k2.g0_2;

import app.feedback.j3_2;

import q0.o_2;
import androidx.compose.runtime.CompositionLocalMap;

import ui.theme.ThemeKt;

public final class DownloadTabContent extends ym.k_2 implements xm.e_2 {
    /**
     * Arity 2 matches the composer and flags arguments that e receives.
     */
    public static final DownloadTabContent instance = new DownloadTabContent(2);

    @Override
    public final Object e(Object obj, Object obj2) {
        o_2 composer = o_2.w(obj);
        // The body is skipped only when the flags masked with 11 equal 2 and composer.z() is true.
        // For flags 6, 6 & 11 is 2, so the body may be skipped; for flags 0 the result is 0, so it
        // always runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
            androidx.compose.ui.Alignment.Horizontal horizontal = c1.b_2.F;
            // The palette background is applied first, then b_2.e with 16 and 10, the same call
            // OnboardingContent makes with its horizontal and vertical padding.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(c1.l_2.a, ThemeKt.currentPalette(composer).background, l0_2.a), 16, 10);
            MeasurePolicy measurePolicy = t_2.a(c0.i.c, horizontal, composer, 48);
            int compoundKeyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.Modifier materialized = c1.a_2.c(modifier, composer);
            b2.j.h.getClass();
            Function0 constructor = b2.i.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            q0.e_2.Q(measurePolicy, composer, b2.i.e);
            q0.e_2.Q(localMap, composer, b2.i.d);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = b2.i.f;
            if (composer.O || !ym.j.a(composer.I(), compoundKeyHash)) {
                q0.c_2.t(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            q0.e_2.Q(materialized, composer, b2.i.c);
            String label = ad.a_2.I(R.string.attachment_tab_download, composer);
            long fontSize = u_2.F(17);
            long lineHeight = u_2.F(24);
            long letterSpacing = u_2.E(0.25);
            // The text color comes from the palette's navBarTextColor, so the label follows the
            // active theme.
            long textColor = ThemeKt.currentPalette(composer).navBarTextColor;
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            j3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new g0_2(textColor, fontSize, fontWeight, letterSpacing, 0, lineHeight, 16646008), composer, 0, 0, 65534);
            composer.q(true);
        } else {
            composer.N();
        }
        return kotlin.Unit.INSTANCE;
    }

    public DownloadTabContent(int arity) {
        super(arity);
    }
}
