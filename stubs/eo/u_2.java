// Stand-in for OkHttp's Http2Stream (the code's minified form): write window f, close c.
package eo;

import java.io.IOException;

public class u_2 {
    public long f;
    public int errorCode;

    public void c(int errorCode, IOException cause) throws IOException {
        // Only stores the code; OkHttp also sends the peer a stream reset.
        this.errorCode = errorCode;
    }
}
