// Stand-in for GMS Tasks' TaskCompletionSource under its minified name: fails the task with c.
package rb;

public class h_2 {
    public Exception a;

    public void c(Exception e) {
        // A repeat call just overwrites a here, while a real TaskCompletionSource throws once its
        // task is complete.
        a = e;
    }
}
