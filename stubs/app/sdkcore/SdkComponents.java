// Stand-in for the MoEngage SDK's component registry (not served here): one empty repository an instance.
package app.sdkcore;

import android.content.Context;

import app.repository.CoreRepository;

import java.util.ArrayList;
import java.util.List;

public final class SdkComponents {
    private SdkComponents() {
    }

    public static CoreRepository getRepository(Context context, Object sdkInstance) {
        return new CoreRepository();
    }

    public static IntegrationState getIntegrationState(Object sdkInstance) {
        return new IntegrationState();
    }

    /** The integrations an instance reports. */
    public static final class IntegrationState {
        public final List integrations = new ArrayList();
    }
}
