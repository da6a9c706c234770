// Stand-in for a Compose-internal node under its minified name: holds its animation (c, a Compose Animatable).
package d0;

public class r_2 {
    public Object c;

    /** The data-set-change hook an adapter observer calls; the stand-in has nothing to mark. */
    public void c() {
    }
}
