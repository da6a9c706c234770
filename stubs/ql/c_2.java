// Stand-in for Markwon's MarkwonConfiguration under its minified name: its span factories.
package ql;

public final class c_2 {
    public final SpansFactory g = new SpansFactory();

    /** The span factory registry: none registered. */
    public static final class SpansFactory {
        public i z(Class nodeClass) {
            return null;
        }
    }
}
