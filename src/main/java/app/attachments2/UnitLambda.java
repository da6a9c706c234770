/*
 * Callback that takes no arguments and does nothing but return Unit; its shared INSTANCE is every
 * filter row's onClick.
 */
package app.attachments2;

import kotlin.Unit;

import ym.k_2;

public final class UnitLambda extends k_2 implements kotlin.jvm.functions.Function0 {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    public UnitLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
