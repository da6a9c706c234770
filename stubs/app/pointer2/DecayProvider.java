// Stand-in for Compose's DecayAnimationSpec under the code's name (not available here): handed along only.
package app.pointer2;

public class DecayProvider {
}
