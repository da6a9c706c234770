// Stand-in for GMS Tasks' SuccessContinuation under its minified name.
package rb;

public interface f_2 {
    g_2 n(Object result);
}
