// Stand-in for Markwon's minified inline parser factory.
package so;

public final class l_2 {
    public final Object context;

    public l_2(Object context) {
        this.context = context;
    }
}
