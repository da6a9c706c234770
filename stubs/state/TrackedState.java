// Stand-in for a Compose tracked state (internal to compose-runtime): its current value.
package state;

public interface TrackedState extends runtime.ObservableState {
    Object getCurrent();
}
