// Stand-in for a Compose ui-text font resolver under its minified name (p2.e_2): a resolves a request; the result's value is a.
package p2;

public class e_2 {
    public Object a;

    public e_2 a(p_2 request) {
        return this;
    }
}
