// Stand-in for a Compose pointer-input holder under its minified name (p1.c_2): records the last event (g), optional listener i.
package p1;

public class c_2 {
    public c0_2 last;
    public kotlin.jvm.functions.Function1 i;

    public void g(c0_2 event) {
        last = event;
    }
}
