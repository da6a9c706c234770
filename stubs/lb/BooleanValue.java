// Stand-in for GMS measurement's network-response handler under the code's name (not served here): records the last response.
package lb;

import java.util.Map;

public class BooleanValue {
    public String lastTag;
    public int lastCode;

    public void handleResponse(String tag, int code, Throwable error, byte[] data, Map map) {
        lastTag = tag;
        lastCode = code;
    }
}
