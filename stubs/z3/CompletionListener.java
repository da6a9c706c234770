// Stand-in for a GMS network-response callback under the code's name (not served here): the one member called.
package z3;

import java.util.Map;

public interface CompletionListener {
    void onLog(String tag, int code, Throwable error, byte[] data, Map map);
}
