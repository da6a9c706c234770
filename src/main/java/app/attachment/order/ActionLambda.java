/*
 * Zero-argument callback that forwards to a captured OrderSheetLambda and returns the unit value,
 * so it can be handed wherever a no-result action is expected.
 */
package app.attachment.order;

import kotlin.jvm.functions.Function0;

import core.UnitValue;

import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {

    public final int id;

    public final OrderSheetLambda orderSheetLambda;

    public ActionLambda(OrderSheetLambda orderSheetLambda, int id) {
        super(0);
        this.id = id;
        this.orderSheetLambda = orderSheetLambda;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        OrderSheetLambda orderSheetLambda = this.orderSheetLambda;
        // Every id, including 0, ends up running the same OrderSheetLambda call.
        switch (i) {
            case 0:
                orderSheetLambda.invoke();
                return UnitValue.INSTANCE;
            default:
                orderSheetLambda.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
