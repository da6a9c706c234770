/*
 * Draws one of two pieces of Compose UI, chosen by mode. Mode 0 makes a single call colored with
 * the palette's divider color. Any other mode emits a node holding the attachment tab icon, an
 * 8-unit spacer and the nav bar entry label, styled from the current theme palette. Both branches
 * return Unit. Both branches skip their body when the changed flags and composer.z() say there is
 * nothing to redraw, and then call N() instead.
 */
package app.attachments;

import io.solvevia.android.R;

import app.feedback.j3_2;
import ui.theme.ThemeKt;

public final class NavBarAttachmentContent extends ym.k_2 implements xm.e_2 {
    /**
     * This is the mode 0 instance, so it takes the divider-color branch.
     */
    public static final NavBarAttachmentContent textOnly = new NavBarAttachmentContent(2, 0);
    public static final NavBarAttachmentContent iconAndText = new NavBarAttachmentContent(2, 1);
    public final int mode;

    public NavBarAttachmentContent(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                q0.o_2 composer = q0.o_2.w(obj);
                // The body is skipped only when (flags & 11) equals 2 and composer.z() is true.
                // For example, flags 3 give 3 & 11 = 3, so the body runs.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                    n0.h0_2.c(null, ThemeKt.currentPalette(composer).dividerColor, 1, 0.0f, composer, 384, 9);
                } else {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            default:
                q0.o_2 composer2 = q0.o_2.w(obj);
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.z()) {
                    androidx.compose.ui.Alignment.Horizontal verticalAlignment = c1.b_2.F;
                    // The value 8 feeds both the padding call and the spacer between icon and
                    // label, so changing it moves both.
                    float spacing = 8;
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.e(c1.l_2.a, 11, spacing);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = c0.t_2.a(c0.i.c, verticalAlignment, composer2, 48);
                    int compoundKey = composer2.P;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.m();
                    androidx.compose.ui.Modifier modifier = c1.a_2.c(paddedModifier, composer2);
                    b2.j.h.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = b2.i.b;
                    composer2.W();
                    // When O is set, the node is created from nodeFactory. Otherwise f0() is
                    // called on the existing slot.
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.f0();
                    }
                    q0.e_2.Q(measurePolicy, composer2, b2.i.e);
                    q0.e_2.Q(localMap, composer2, b2.i.d);
                    kotlin.jvm.functions.Function2 setKeyHash = b2.i.f;
                    // The compound key is written only on insertion or when the stored value
                    // differs from it, which avoids redundant writes on recomposition.
                    if (composer2.O || !ym.j.a(composer2.I(), Integer.valueOf(compoundKey))) {
                        q0.c_2.t(compoundKey, composer2, compoundKey, setKeyHash);
                    }
                    q0.e_2.Q(modifier, composer2, b2.i.c);
                    n0.y0_2.b(ad.b_2.Z(R.drawable.ic_tab_bar_attachment, composer2, 56), null, null, ThemeKt.currentPalette(composer2).navBarIconColor, composer2, 48, 4);
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(c1.l_2.a, spacing), composer2);
                    String label = ad.a_2.I(R.string.attachment_navbar_entry, composer2);
                    // The label uses size 12, line height 16 and weight 400, which is the normal
                    // weight on the FontWeight scale.
                    long fontSize = b6.u_2.F(12);
                    long lineHeight = b6.u_2.F(16);
                    androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(400);
                    j3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new k2.g0_2(ThemeKt.currentPalette(composer2).navBarTextColor, fontSize, fontWeight, 0L, 3, lineHeight, 16613368), composer2, 0, 0, 65534);
                    // This call pairs with W() above, and every child call must stay between the
                    // two.
                    composer2.q(true);
                } else {
                    composer2.N();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
