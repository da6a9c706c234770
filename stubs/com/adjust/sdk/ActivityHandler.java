// Stand-in for the Adjust SDK's activity handler (not served here): records nothing.
package com.adjust.sdk;

public class ActivityHandler {
    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing, ActivityHandler handler) {
    }

    public static void initWithConfig(ActivityHandler handler, AdjustConfig config) {
    }
}
