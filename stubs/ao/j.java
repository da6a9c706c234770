// Stand-in for OkHttp's RealCall under its minified name: j fails it; a.a is the dispatcher to tell when done.
package ao;

import java.io.IOException;

public final class j {
    public final Client a;

    public j(Client client) {
        this.a = client;
    }

    public void j(IOException error) {
    }

    /** The client: a is its dispatcher. */
    public static final class Client {
        public final Dispatcher a;

        public Client(Dispatcher dispatcher) {
            this.a = dispatcher;
        }
    }

    /** The dispatcher: m marks a call finished. */
    public interface Dispatcher {
        void m(g_2 call);
    }
}
