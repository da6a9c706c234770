// Stand-in for a Compose state the snapshot system observes (internal to compose-runtime).
package runtime;

public interface ObservableState {
    Object getValue();
}
