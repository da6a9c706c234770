// Stand-in: the gesture target a Compose pointer handler reports to, as the merged CoroutineTask names it.
package app.coroutines;

public class GestureTarget {
}
