// Stand-in: the callbacks holder of Compose's tap-gesture detector (onTap, onPress...), as the merged CoroutineTask names it.
package app.coroutines;

public class TapCallbacks {
}
