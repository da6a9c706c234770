// Stand-in for a Compose runtime internal under its minified name (q0.s_2): handed each value (v).
package q0;

public interface s_2 {
    void v(Object value);
}
