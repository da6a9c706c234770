// Stand-in for GMS Tasks' OnCompleteListener under its minified name.
package rb;

public interface c_2 {
    void c(g_2 task);
}
