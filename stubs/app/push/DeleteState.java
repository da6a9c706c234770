// Stand-in for the MoEngage push module's per-instance cache (not served here): one listener slot a instance.
package app.push;

import model.SdkInstance;
import com.moengage.pushbase.push.PushMessageListener;
import java.util.HashMap;
import java.util.Map;

public final class DeleteState {
    private static final Map<String, DeleteState> CACHE = new HashMap<>();

    public PushMessageListener messageListener;

    public static synchronized DeleteState of(SdkInstance sdkInstance) {
        String id = sdkInstance.instanceMeta.instanceId;
        DeleteState state = CACHE.get(id);
        if (state == null) {
            state = new DeleteState();
            CACHE.put(id, state);
        }
        return state;
    }
}
