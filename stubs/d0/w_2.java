// Stand-in for Compose foundation's LazyListState (the code's minified form): g() is the layout info with items j.
package d0;

public class w_2 {
    public final Info info = new Info();
    public int index;
    public int offset;

    public Info g() {
        return info;
    }

    public static final class Info {
        public java.util.List<Object> j = new java.util.ArrayList<>();
    }
}
