// Stand-in for the Adjust SDK (attribution; not served here): records what the app hands it, sends nothing.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    public static final List<Object> tracked = new ArrayList<>();
    public static AdjustConfig config;
    public static boolean offline;
    public static Boolean measurementConsent;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
        tracked.add(event);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        tracked.add(sharing);
    }

    public static void trackMeasurementConsent(boolean consent) {
        measurementConsent = consent;
    }

    public static void switchToOfflineMode() {
        offline = true;
    }

    public static void switchBackToOnlineMode() {
        offline = false;
    }

    /** The stand-in has no device id to give: the listener gets null, as the SDK gives before it has one. */
    public static void getAdid(OnAdidReadListener listener) {
        listener.onAdidRead(null);
    }
}
