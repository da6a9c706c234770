// Stand-in for OkHttp's Http2Connection (the code's minified form): writer P, close a().
package eo;

import java.io.IOException;

public class m_2 {
    public final Writer P = (ack, payload1, payload2) -> {
    };
    public IOException failure;

    /** Closes the connection with the error codes and cause. */
    public void a(int connectionCode, int streamCode, IOException cause) {
        failure = cause;
    }

    public interface Writer {
        /** Writes a ping. */
        void l(int payload1, boolean ack, int payload2) throws IOException;
    }
}
