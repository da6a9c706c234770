// Stand-in for Compose foundation's FlingBehavior handed to the scroll modifier.
package app.pointer2;

public class DecayAnimator {
}
