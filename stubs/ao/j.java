// Stand-in for OkHttp's Call under its minified name: its client (a) and noMoreExchanges (j).
package ao;

import java.io.IOException;

public class j {
    public final Client a;

    public j(Client client) {
        this.a = client;
    }

    /** noMoreExchanges: hands the error back. */
    public IOException j(IOException error) {
        // The error is returned as is, while OkHttp's noMoreExchanges also releases the connection
        // and may wrap the error on a timeout.
        return error;
    }

    /** The call's client: a is its dispatcher. */
    public static final class Client {
        public final Dispatcher a;

        public Client(Dispatcher dispatcher) {
            this.a = dispatcher;
        }
    }

    /** The client's dispatcher: m marks an async call finished. */
    public interface Dispatcher {
        void m(g_2 call);
    }
}
