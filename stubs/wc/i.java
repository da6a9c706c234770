// Stand-in for a GMS API manager under its minified name: the pending completion sources e and their lock f.
package wc;

public class i {
    public final Object f = new Object();
    public final java.util.Set<Object> e = new java.util.HashSet<>();
}
