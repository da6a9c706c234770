// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the alignment lines gathered for an owner node.
package app.dispatch2;

import app.layout.AlignmentKey;
import java.util.HashMap;
import java.util.Map;

public class AlignmentTracker {
    public Object owner;
    public final Map<AlignmentKey, Integer> lines = new HashMap<>();
    public final Map<LayoutCoordinator, Map<AlignmentKey, Integer>> linesByCoordinator = new HashMap<>();

    public static void addLine(AlignmentTracker tracker, AlignmentKey key, int position, LayoutCoordinator coordinator) {
        tracker.lines.put(key, position);
    }

    public Map<AlignmentKey, Integer> linesOf(LayoutCoordinator coordinator) {
        Map<AlignmentKey, Integer> found = linesByCoordinator.get(coordinator);
        return found != null ? found : new HashMap<>();
    }

    public int positionOf(LayoutCoordinator coordinator, AlignmentKey key) {
        Integer position = linesOf(coordinator).get(key);
        return position != null ? position : 0;
    }
}
