/*
 * Zero-argument callback that forwards to a wrapped onClick action and returns Unit.
 */
package app.animation;

import core.UnitValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DelegatingAction extends Lambda implements Function0 {
    public final int variant;
    public final Function0 $onClick;

    /**
     * Neither argument is checked, so a null callback fails only when invoked.
     */
    public DelegatingAction(Function0 function0, int i) {
        super(0);
        this.variant = i;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke() {
        // Every variant, including values outside 0–2, takes the same path: invoke $onClick once,
        // then return Unit.
        int i = this.variant;
        Function0 function0 = this.$onClick;
        switch (i) {
            case 0:
                function0.invoke();
                return UnitValue.INSTANCE;
            case 1:
                function0.invoke();
                return UnitValue.INSTANCE;
            case 2:
                function0.invoke();
                return UnitValue.INSTANCE;
            default:
                function0.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
