// Stand-in for Compose's NestedScrollDispatcher (library internal): its coroutine scope.
package suspend;

public class ScrollDispatcher {
    public kotlinx.coroutines.CoroutineScope scope;
}
