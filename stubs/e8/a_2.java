// Stand-in for an Amplitude-SDK internal under its minified name (not served): a plugin and the client (e) it runs in.
package e8;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public class a_2 {
    public Client client;
    /** The identify interceptor (a passes an event through) and the event pipeline. */
    public final Interceptor identifyInterceptor = new Interceptor();
    public final c8.c_2 pipeline = new c8.c_2();

    public static class Interceptor {
        public Object a(Object event) {
            return event;
        }
    }

    public Client e() {
        return client;
    }

    public static class Client {
        public CoroutineScope c;
        public CoroutineContext f;
    }
}
