// Stand-in for Compose runtime's global snapshot under its minified name: h = the modified state objects (h() = any).
package a1;

public final class d_2 {
    public Modified h;

    public static final class Modified {
        public final java.util.Set<Object> states = new java.util.HashSet<>();

        public boolean h() {
            return !states.isEmpty();
        }
    }
}
