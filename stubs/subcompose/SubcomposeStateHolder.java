// Stand-in for Compose's SubcomposeLayoutState (library internal): its state.
package subcompose;

public class SubcomposeStateHolder {
    public SubcomposeState state;

    public SubcomposeState getState() {
        return state;
    }
}
