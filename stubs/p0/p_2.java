// Stand-in for a Compose internal under its minified name: its channel (G) whose flow (c) a body collects.
package p0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class p_2 {
    public final Channel G = new Channel();

    public static class Channel {
        public Flow<Object> c() {
            return FlowKt.emptyFlow();
        }
    }
}
