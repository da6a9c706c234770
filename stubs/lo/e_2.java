// Facade: okio's blackhole sink under its minified name; every call is handed on to okio's own Okio.blackhole().
package lo;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class e_2 implements Sink {
    private final Sink sink = okio.Okio.blackhole();

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
