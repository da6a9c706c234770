// Stand-in for a Compose ui holder under its minified name: the last value collected for it (value).
package c2;

public class a2_2 {
    public Object value;
}
