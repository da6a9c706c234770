// Stand-in for OkHttp's Handshake (the code's minified form): a() the peer certificates.
package wn;

import java.util.List;

public final class l_2 {
    public final List certificates;

    public l_2(List certificates) {
        this.certificates = certificates;
    }

    public Object a() {
        return certificates;
    }
}
