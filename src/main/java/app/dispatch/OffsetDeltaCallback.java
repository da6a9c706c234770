/*
 * Subtracts each incoming float from the shared offsetRef and passes the new offset to onDelta;
 * both kinds do exactly the same. Because offsetRef is shared, every holder of that reference sees
 * the running offset.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.support.FloatRef;
import kotlin.jvm.internal.Lambda;

public final class OffsetDeltaCallback extends Lambda implements Function1 {

    public final int kind;

    public final FloatRef offsetRef;

    public final Function1 onDelta;

    public OffsetDeltaCallback(FloatRef offsetRef, Function1 onDelta, int kind) {
        super(1);
        this.kind = kind;
        this.offsetRef = offsetRef;
        this.onDelta = onDelta;
    }

    @Override
    public final Object invoke(Object obj) {
        float the = ((Number) obj).floatValue();
        switch (this.kind) {
            case 0: {
                // Offset 50 with input 20 leaves 30 in offsetRef and reports 30.
                this.onDelta.invoke(Float.valueOf(this.offsetRef.element -= the));
                return Unit.INSTANCE;
            }
            default: {
                this.onDelta.invoke(Float.valueOf(this.offsetRef.element -= the));
                return Unit.INSTANCE;
            }
        }
    }
}
