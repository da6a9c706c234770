// Stand-in for GMS Tasks' Continuation under its minified name.
package rb;

public interface a_2 {
    Object m(g_2 task);
}
