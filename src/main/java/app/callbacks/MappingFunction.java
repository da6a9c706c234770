/*
 * Adapts a one-argument function in one of two ways, chosen by mode. Mode 0 turns an IdSet into a
 * NestedReadSnapshot with a fresh id. Any other mode passes the upper 32 bits of a coordinates
 * value to the wrapped function.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import z1.n_2;

public final class MappingFunction extends Lambda implements Function1 {
    public final Function1 delegate;
    public final int mode;

    public MappingFunction(Function1 observer, int mode) {
        super(1);
        this.mode = mode;
        this.delegate = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                IdSet invalid = (IdSet) obj;
                int id;
                synchronized (UnsupportedEmailDialog.lock) {
                    // Post-increment under the shared lock: a counter at 7 gives id 7 and leaves
                    // 8, so no two calls get the same id.
                    id = UnsupportedEmailDialog.nextSnapshotId++;
                }
                Function1 readObserver = this.delegate;
                return new NestedReadSnapshot(id, invalid, readObserver);
            default:
                n_2 coordinates = (n_2) obj;
                // Shifting right by 32 and casting keeps only the upper half. A value whose upper
                // 32 bits hold 100 calls delegate with 100.
                this.delegate.invoke((int) (coordinates.M() >> 32));
                return Unit.INSTANCE;
        }
    }
}
