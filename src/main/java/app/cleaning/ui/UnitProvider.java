/*
 * A stateless zero-argument Kotlin function that does nothing and returns Unit.INSTANCE; the
 * static INSTANCE lets every caller share one object.
 */
package app.cleaning.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnitProvider extends Lambda implements Function0 {
    public static final UnitProvider INSTANCE;

    public UnitProvider(int arity) {super(arity);}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new UnitProvider(0);
    }
}
