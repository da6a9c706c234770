// Stand-in for the session-recording SDK's entry point (not served): records nothing.
package com.cyvazo.sdk.smartlook;

public final class SmartlookBase {
    private SmartlookBase() {
    }

    public static void stopRecording() {
    }
}
