// Stand-in for Compose's subcompose node state (library internal): its recompose flag.
package subcompose;

public class NodeState {
    public boolean forceRecompose;
}
