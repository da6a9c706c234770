// Stand-in for an Amplitude-SDK internal under its minified name (not served): a plugin and the client (e) it runs in.
package e8;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public class a_2 {
    public Client client;

    public Client e() {
        return client;
    }

    public static class Client {
        public CoroutineScope c;
        public CoroutineContext f;
    }
}
