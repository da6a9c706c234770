// Stand-in for the MoEngage SDK's remote-log request (not served here).
package app.remotelog;

import java.util.ArrayList;
import java.util.List;

public final class LogBatchRequest {
    public Object baseRequest;
    public List logs = new ArrayList();
}
