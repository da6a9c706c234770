// Stand-in for the Amplitude SDK's session timeline (minified name; not served here): its client (v), the stored
// session values (y, z, A) and the messages it replays (e, through z); nothing is stored or sent.
package t7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class h_2 {
    public final AtomicLong y = new AtomicLong(-1L);
    public long z;
    public long A = -1L;
    public final List<Object> e = new ArrayList<>();
    public Client client = new Client();

    public Client v() {
        return client;
    }

    public static Object z(h_2 timeline, d_2 message, Continuation<?> completion) {
        return Unit.INSTANCE;
    }

    public static class Client {
        public final b_2.Build n = new b_2.Build();
        public final Storage storage = new Storage();

        public Storage d() {
            return storage;
        }
    }

    public static class Storage {
        public String a(a8.b_2 key) {
            return null;
        }
    }
}
