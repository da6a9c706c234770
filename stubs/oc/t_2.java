// Stand-in for Lottie's LottieFrameInfo under its minified name: frames, progress values and start/end values.
package oc;

public class t_2 {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public Object f;
    public Object g;
    public final int h;

    public t_2(int kind) {
        this.h = kind;
    }
}
