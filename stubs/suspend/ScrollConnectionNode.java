// Stand-in for Compose's nested-scroll node (library internal): its coroutine scope.
package suspend;

public class ScrollConnectionNode {
    public kotlinx.coroutines.CoroutineScope coroutineScope;

    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }
}
