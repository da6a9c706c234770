// Stand-in: a Compose scroll request (the amount/animation asked for), as the merged CoroutineTask names it.
package motion;

public class MotionRequest {
}
