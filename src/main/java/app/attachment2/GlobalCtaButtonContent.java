/*
 * Renders the global call-to-action label as a three-argument composable lambda whose receiver is
 * the button's row scope.
 */
package app.attachment2;

import b6.u_2;

import androidx.compose.foundation.layout.RowScope;

import io.solvevia.android.R;

import k2.g0_2;

import kotlin.Unit;

import app.feedback.j3_2;
import n0.s_2;

import q0.o_2;

public final class GlobalCtaButtonContent extends ym.k_2 implements xm.f_2 {
    public static final GlobalCtaButtonContent instance = new GlobalCtaButtonContent(3);

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        o_2 composer = o_2.w(obj2);
        int intValue = ((Number) obj3).intValue();
        ym.j.e("$this$Button", buttonScope);
        // The flags masked with 81 are compared with 16. For flags 16 the body is skipped when
        // composer.z() is true; for flags 0 it always runs.
        if ((intValue & 81) != 16 || !composer.z()) {
            String label = ad.a_2.I(R.string.global_cta, composer);
            long fontSize = u_2.F(15);
            long lineHeight = u_2.F(20);
            androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(600);
            // The text color is the c() entry of the n0.u_2.a local, the same entry
            // OnboardingContent passes as the button's content color.
            long textColor = ((s_2) composer.k(n0.u_2.a)).c();
            j3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new g0_2(textColor, fontSize, fontWeight, 0L, 3, lineHeight, 16613368), composer, 0, 0, 65534);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public GlobalCtaButtonContent(int arity) {
        super(arity);
    }
}
