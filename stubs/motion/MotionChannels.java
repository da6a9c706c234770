// Stand-in for Compose's Animations (the code's minified form): the motion of each channel.
package motion;

public interface MotionChannels {
    FloatMotion get(int index);
}
