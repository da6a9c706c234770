/*
 * Packs four composable blocks into one class: kind chooses the branch inside c, and the four
 * shared instances expose them. Each call first takes the composer and the changed bits from its
 * second and third arguments. It may return early through the composer; otherwise it draws its
 * branch. Only kind 1 reads the first argument. Kinds 0 and 3 share the default branch and differ
 * only in the label colour.
 */
package app.attachments;

import io.solvevia.android.R;

import app.feedback.j3_2;
import ui.theme.ThemeKt;

/**
 * The composable blocks that DialogComposables and OnboardingComposables wrap, chosen by kind. Each takes
 * (scope, composer, changed): a RowScope for the button labels and icon, the BalloonWindow for the anchor. 16L is Color.Unspecified: the label takes the button content colour.
 */
public final class AttachmentsComposables extends ym.k_2 implements xm.f_2 {
    /** The tooltip button's label. */
    public static final AttachmentsComposables ContentBoxContent = new AttachmentsComposables(0);
    /** The anchor the onboarding balloon is shown above, once, when it enters the composition. */
    public static final AttachmentsComposables BalloonContent = new AttachmentsComposables(1);
    /** The attachments icon of the onboarding page. */
    public static final AttachmentsComposables StatusIconContent = new AttachmentsComposables(2);
    /** The onboarding call-to-action label. */
    public static final AttachmentsComposables ButtonContent = new AttachmentsComposables(3);
    public final int kind;

    public AttachmentsComposables(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        q0.o_2 composer = q0.o_2.w(obj2);
        int changed = ((Number) obj3).intValue();
        if ((changed & 81) == 16 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                final com.skydoves.balloon.compose.BalloonWindow window = (com.skydoves.balloon.compose.BalloonWindow) obj;
                c0.b_2.b(androidx.compose.foundation.layout.c_2.d(c1.l_2.a, 1), composer);
                // The effect is keyed on window. It runs when this block enters composition and
                // again only if a different window arrives, so recomposing with the same window
                // does not show the balloon again.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(window, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        window.showAlignTop(0, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer, 8);
                break;
            case 2:
                // Draws the attachments tab icon, tinted with the palette's navBarIconColor.
                n0.y0_2.b(ad.b_2.Z(R.drawable.ic_tab_bar_attachment, composer, 56), null, null, ThemeKt.currentPalette(composer).navBarIconColor, composer, 48, 4);
                break;
            default:
                // Kind 0, kind 3 and any unknown kind all reach this branch with the same
                // call-to-action string. Kind 0 keeps the content colour; the others use
                // navBarTextColor. All of them use weight 500.
                String label = ad.a_2.I(R.string.attachment_onboarding_cta, composer);
                j3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        new k2.g0_2(this.kind == 0 ? 16L : ThemeKt.currentPalette(composer).navBarTextColor,
                                b6.u_2.F(15), new androidx.compose.ui.text.font.FontWeight(500), 0L, 3, b6.u_2.F(20), 16613368),
                        composer, 0, 0, 65534);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
