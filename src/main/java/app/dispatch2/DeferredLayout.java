/*
 * Defers a layout placement as a zero-argument function whose $param picks one of two bodies. Body
 * 0 copies the measure state at the policy's pool size. It then either places the node through
 * owner.placeNow or queues a new instance, as body 1, on the layout request. Body 1, when run,
 * copies the state again and hands everything, with the z-index, to owner.placeAnimated. Both
 * bodies return Unit.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.measure.MeasureState;
import kotlin.jvm.internal.Lambda;

public final class DeferredLayout extends Lambda implements Function0 {
    /**
     * 0 selects the place-or-queue body; any other value selects the animated placement body.
     */
    public final int $param;
    public final LayoutOwner owner;
    public final MeasureState state;
    public final ItemCountPolicy density;
    public final long size;
    public final LayoutRequest layoutRequest;
    public final boolean animate;
    public final boolean force;
    public final float zIndex;

    public DeferredLayout(
            LayoutOwner owner, MeasureState state, ItemCountPolicy density, long size,
            LayoutRequest layoutRequest, boolean animate, boolean force, float zIndex,
            int param
    ) {
        super(0);
        this.$param = param;
        this.state = state;
        this.density = density;
        this.owner = owner;
        this.size = size;
        this.layoutRequest = layoutRequest;
        this.animate = animate;
        this.force = force;
        this.zIndex = zIndex;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch(this.$param) {
        case 0: {
            LayoutOwner layoutOwner = this.owner;
            // Pool size comes from ItemCountPolicy: 16 when its type is 1, else 8, so a type 3
            // policy copies at size 8.
            MeasureState measureState = DeleteParams.copyWithSize(this.state, this.density.getPoolSize());
            ItemCountPolicy itemCountPolicy = this.density;
            long size = this.size;
            LayoutRequest layoutRequest = this.layoutRequest;
            boolean animate = this.animate;
            boolean force = this.force;
            // If the state copy is null the node is placed at once. Otherwise the request is
            // queued with a new $param 1 instance holding the copy, and that instance does the
            // animated placement when it runs.
            if(measureState == null) {
                layoutOwner.placeNow(itemCountPolicy, size, layoutRequest, animate, force);
            }
            else {
                layoutRequest.enqueue(measureState, this.zIndex, force, new DeferredLayout(layoutOwner, measureState, itemCountPolicy, size, layoutRequest, animate, force, this.zIndex, 1));
            }

            return Unit.INSTANCE;
        }
        default: {
            // Here this.state is the copy made by body 0, so it is copied again at the same pool
            // size before placement.
            this.owner.placeAnimated(
                    DeleteParams.copyWithSize(this.state, this.density.getPoolSize()),
                    this.density,
                    this.size,
                    this.layoutRequest,
                    this.animate,
                    this.force,
                    this.zIndex
            );
            return Unit.INSTANCE;
        }
        }
    }
}
