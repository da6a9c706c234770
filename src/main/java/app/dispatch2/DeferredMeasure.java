/*
 * Defers a measure pass as a zero-argument function. When invoked, it copies the stored measure
 * state at the measurer's pool size and passes the copy, with the constraints, layout request and
 * both flags, to owner.measureNow, then returns Unit. Building the object measures nothing; all
 * work waits for invoke.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.measure.MeasureState;
import kotlin.jvm.internal.Lambda;

public final class DeferredMeasure extends Lambda implements Function0 {
    public final LayoutOwner owner;
    public final MeasureState state;
    public final ItemCountPolicy measurer;
    public final long constraints;
    public final LayoutRequest layoutRequest;
    public final boolean animate;
    public final boolean force;

    public DeferredMeasure(LayoutOwner owner, MeasureState state, ItemCountPolicy measurer,
                           long constraints, LayoutRequest layoutRequest, boolean animate, boolean force
    ) {
        super(0);
        this.owner = owner;
        this.state = state;
        this.measurer = measurer;
        this.constraints = constraints;
        this.layoutRequest = layoutRequest;
        this.animate = animate;
        this.force = force;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The state is copied only now, at invoke time, not when the object is built.
        this.owner.measureNow(
                DeleteParams.copyWithSize(this.state, this.measurer.getPoolSize()),
                this.measurer,
                this.constraints,
                this.layoutRequest,
                this.animate,
                this.force
        );
        return Unit.INSTANCE;
    }
}
