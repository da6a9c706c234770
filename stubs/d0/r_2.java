// Stand-in for a Compose-internal node under its minified name: holds its animation (c, a Compose Animatable).
package d0;

public class r_2 {
    public Object c;
}
