// Stand-in for a Compose ui owner of a node set (the code's minified form): I's h removes an entry.
package g1;

public class b_2 {
    public final Entries I = new Entries();

    public static final class Entries {
        public final java.util.LinkedHashSet<Object> items = new java.util.LinkedHashSet<>();

        public boolean h(Object entry) {
            return items.remove(entry);
        }
    }
}
