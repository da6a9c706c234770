// Stand-in for a Compose UI internal slot (minified name; not public API): disposing it does nothing here.
package z1;

public interface s0_2 {
    void a();
}
