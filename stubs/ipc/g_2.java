// Stand-in for GMS MessengerIpcClient's service connection (not served here): accepts and keeps requests.
package ipc;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final Object client;
    public final List<h_2> queued = new ArrayList<>();

    public g_2(Object client) {
        this.client = client;
    }

    public boolean d(h_2 request) {
        queued.add(request);
        return true;
    }
}
