// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the snapshot state observer: its lock and current scope map.
package app.callbacks;

public class SnapshotReadObserver {
    public final Object observedMaps = new Object();
    public ScopeReadMap currentMap;
}
