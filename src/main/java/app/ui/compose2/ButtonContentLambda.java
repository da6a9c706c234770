/*
 * Button-row content lambda that passes the stored text to j3_2.b, unless a check on the changed
 * bits and the composer sends it to composer.N() instead.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import app.feedback.j3_2;

import q0.o_2;

import xm.f_2;

import ym.j;
import ym.k_2;

public final class ButtonContentLambda extends k_2 implements f_2 {
    public final String text;
    public final int flags;

    public ButtonContentLambda(String text, int flags) {
        super(3);
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        o_2 composer = o_2.w(composerArg);
        int intValue = ((Number) changedArg).intValue();
        j.e("$this$Button", scope);
        // Mask 81 keeps bits 0, 4 and 6 of changed. Changed 16 with z() true takes the N() path,
        // while changed 17 gives 17 and emits the text.
        if ((intValue & 81) == 16 && composer.z()) {
            composer.N();
        } else {
            // The caller's flags are shifted right by three and bits 1 to 3 are kept: flags 48
            // gives 6, and 6 & 14 is 6.
            j3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (this.flags >> 3) & 14, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
