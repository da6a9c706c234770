// Stand-in for commonmark's Node under its minified name: first child (c), next sibling (f) and accept (a).
package h6;

public class e_2 {
    public Object c;
    public Object f;

    public void a(Object visitor) {
    }
}
