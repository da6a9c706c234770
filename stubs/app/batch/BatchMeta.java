// Stand-in for the MoEngage SDK's batch metadata (not served here).
package app.batch;

import java.util.List;

public final class BatchMeta {
    public final Object devicePreferences;
    public final Object batchId;
    public final Object requestTime;
    public final Object sessionInfo;
    public final boolean addResponseFailed;
    public final List integrations;

    public BatchMeta(Object devicePreferences, String batchId, String requestTime, Object sessionInfo,
                     boolean addResponseFailed, List integrations) {
        this.devicePreferences = devicePreferences;
        this.batchId = batchId;
        this.requestTime = requestTime;
        this.sessionInfo = sessionInfo;
        this.addResponseFailed = addResponseFailed;
        this.integrations = integrations;
    }
}
