// Stand-in for GMS MessengerIpcClient's pending request (not served here): b.a is the request's task.
package ipc;

public class h_2 {
    public final Source b = new Source();

    public static final class Source {
        public final rb.o_2 a = new rb.o_2();
    }
}
