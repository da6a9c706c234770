package app.animation;

import core.UnitValue;

import functions.Func0;

import runtime.LambdaBase;

/**
 * Every variant, including unknown ones, runs the wrapped function once and returns the unit
 * value, so the variant number changes nothing.
 */
public final class DelegatingAction extends LambdaBase implements Func0 {
    public final int variant;
    public final Func0 $onClick;

    public DelegatingAction(Func0 function0, int i) {
        super(0);
        this.variant = i;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Func0 function0 = this.$onClick;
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
