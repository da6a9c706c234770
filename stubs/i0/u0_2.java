// Stand-in for a Compose internal callback (minified name; not public API).
package i0;

public interface u0_2 {
    void invoke();
}
