// Stand-in for a Compose foundation state (the code's minified form); (kind, list) is the pager's page count: the list's size.
package e0;

public class c_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final java.util.List items;

    public c_2() {
        this(0, java.util.Collections.emptyList());
    }

    public c_2(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke() {
        return items.size();
    }
}
