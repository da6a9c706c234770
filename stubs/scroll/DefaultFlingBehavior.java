// Stand-in for Compose foundation's DefaultFlingBehavior (library internal): its decay spec.
package scroll;

public class DefaultFlingBehavior {
    public androidx.compose.animation.core.DecayAnimationSpec decaySpec;
}
