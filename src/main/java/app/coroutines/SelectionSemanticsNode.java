/*
 * Passes true to scopeProvider.c exactly when the a field of the a_2 value read through
 * f_2.i(this, o1_2.k) is not 1.
 */
package app.coroutines;

import app.dispatch2.f_2;
import app.dispatch2.k_2;

import c1.n_2;

import app.ui.slot.o1_2;

import h1.i;
import h1.l_2;

import s1.a_2;
import s1.c_2;

public final class SelectionSemanticsNode extends n_2 implements k_2, l_2 {
    @Override
    public final void H(i scopeProvider) {
        scopeProvider.c(!(((a_2) ((c_2) f_2.i(this, o1_2.k)).a.getValue()).a == 1));
    }
}
