// Stand-in for Compose's AnimationVector under its minified name and members.
package w;

public abstract class o_2 {
    public abstract float a(int index);

    public abstract int b();

    public abstract o_2 c();

    public abstract void e(int index, float value);
}
