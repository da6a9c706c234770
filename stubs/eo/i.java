// Stand-in for OkHttp's Http2Connection.ReaderRunnable (the code's minified form): b is its connection.
package eo;

public class i {
    public final m_2 b;

    public i(m_2 connection) {
        this.b = connection;
    }
}
