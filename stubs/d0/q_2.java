// Stand-in for Compose foundation's LazyListItemInfo (the code's minified form): a is the index, m the size.
package d0;

public class q_2 {
    public final int a;
    public int m;

    public q_2(int index) {
        this.a = index;
    }
}
