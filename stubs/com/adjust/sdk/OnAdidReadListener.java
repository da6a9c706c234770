// Stand-in for the Adjust SDK's device-id callback (not served here).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
