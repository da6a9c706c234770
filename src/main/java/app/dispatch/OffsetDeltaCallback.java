package app.dispatch;

import km.Unit;
import xm.AnchorMap;
import kotlin.support.FloatRef;
import kotlin.support.Lambda;

public final class OffsetDeltaCallback extends Lambda implements AnchorMap {

    public final int kind;

    public final FloatRef offsetRef;

    public final AnchorMap onDelta;

    public OffsetDeltaCallback(FloatRef offsetRef, AnchorMap onDelta, int kind) {
        super(1);
        this.kind = kind;
        this.offsetRef = offsetRef;
        this.onDelta = onDelta;
    }

    @Override
    public final Object invoke(Object obj) {
        float the = ((Number) obj).floatValue();
        // Both kinds do the same thing. Each delta is subtracted from the shared offset, and the
        // new running total, not the delta, is passed on. For example, offset 10 and delta 3 pass
        // 7.
        switch (this.kind) {
            case 0: {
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
