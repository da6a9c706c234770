// Stand-in for Compose's AnimationSpec under the code's name (not available here): handed along only.
package app.sync3;

public class AnimationSpec {
}
