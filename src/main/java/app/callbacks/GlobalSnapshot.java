/*
 * Models the root snapshot. At construction it builds its write observer from the shared observer
 * list. Nested read and mutable snapshots come from wrapping the caller's observers and passing a
 * factory to UnsupportedEmailDialog.takeNewGlobalSnapshot. Committing goes through
 * UnsupportedEmailDialog.advanceGlobalSnapshot, because apply and nested activation always throw.
 * Reading the shared observer list and releasing the pinned handle both happen under
 * UnsupportedEmailDialog.lock.
 */
package app.callbacks;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends Snapshot {
    public GlobalSnapshot(int i, IdSet invalid) {
        // selectAnchorMap is static, so it can run as an argument before the superclass
        // constructor, reading the observer list under the lock at construction time.
        super(i, invalid, null, selectAnchorMap());
    }

    // A single observer is used as is; otherwise all observers are combined.
    private static Function1 selectAnchorMap() {
        Function1 anchorMap;
        synchronized (UnsupportedEmailDialog.lock) {
            List dst = (List) UnsupportedEmailDialog.writeObservers;
            anchorMap = (Function1) (dst.size() == 1 ? dst.get(0) : null);
            if (anchorMap == null) {
                // An empty list also lands here, so the result passed to the superclass is never
                // null.
                anchorMap = new SubscriptionAdapter(0, dst);
            }
        }
        return anchorMap;
    }

    @Override
    public final Snapshot takeNestedMutableSnapshot(Function1 unsafeObserver, Function1 anchorMap) {
        TutoCardStyle tutoCardStyle = new TutoCardStyle(unsafeObserver, anchorMap, 0);
        return (Snapshot) UnsupportedEmailDialog.takeNewGlobalSnapshot(new NewSnapshotFunction(tutoCardStyle, 0));
    }

    @Override
    public final void dispose() {
        synchronized (UnsupportedEmailDialog.lock) {
            int handle = this.pinHandle;
            // A negative handle means nothing is pinned. Setting it to -1 after release makes a
            // second dispose do nothing.
            if (handle >= 0) {
                UnsupportedEmailDialog.releasePinned(handle);
                this.pinHandle = -1;
            }
        }
    }

    @Override
    public final void activateNested() {
        // If FilterState.fail returns, throw null still throws, as a NullPointerException, so both
        // nested hooks always end by throwing.
        FilterState.fail();
        throw null;
    }

    @Override
    public final void deactivateNested() {
        FilterState.fail();
        throw null;
    }

    @Override
    public final void onObjectsInitialized() {
        UnsupportedEmailDialog.advanceGlobalSnapshot();
    }

    @Override
    public final OnboardingClickListener takeNestedSnapshot(Function1 mappingFunction) {
        // Mode 0 makes MappingFunction build a NestedReadSnapshot, using the next id from the
        // shared counter.
        MappingFunction mappingFunction2 = new MappingFunction(mappingFunction, 0);
        return (OnboardingClickListener) UnsupportedEmailDialog.takeNewGlobalSnapshot(new NewSnapshotFunction(mappingFunction2, 0));
    }

    @Override
    public final FilterState apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
