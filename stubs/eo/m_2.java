// Stand-in for OkHttp's Http2Connection (the code's minified form): writer P, close a().
package eo;

import java.io.IOException;

public class m_2 {
    public final Writer P = (ack, payload1, payload2) -> {
    };
    public IOException failure;
    /** listener a, name c, streams b, peer settings J, task queue C. */
    public Listener a = new Listener();
    public String c = "";
    public final java.util.LinkedHashMap<Integer, u_2> b = new java.util.LinkedHashMap<>();
    public y_2 J = new y_2();
    public final Object C = new Object();

    /** Closes the connection with the error codes and cause. */
    public void a(int connectionCode, int streamCode, IOException cause) {
        // Only stores the cause; OkHttp's close also cancels the streams and closes the writer and
        // socket.
        failure = cause;
    }

    public interface Writer {
        /** Writes a ping. */
        void l(int payload1, boolean ack, int payload2) throws IOException;

        /** Writes the settings ack. */
        default void a(y_2 settings) throws IOException {
        }
    }

    /** Http2Connection.Listener: b on settings, c on a new stream. */
    public static class Listener {
        public void b(m_2 connection, y_2 settings) {
        }

        public void c(u_2 stream) throws IOException {
        }
    }
}
