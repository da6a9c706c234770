/*
 * Adjust callback that stores each ADID string it receives under KEY_ADID, in the preferences
 * owned by the given InstallReferrerHandler.
 */
package app.network;

import com.adjust.sdk.OnAdidReadListener;

import text.StringUtils;

public final class AdidReadListener implements OnAdidReadListener {
    public final InstallReferrerHandler handler;

    public AdidReadListener(InstallReferrerHandler installReferrerHandler) {
        this.handler = installReferrerHandler;
    }

    @Override
    public final void onAdidRead(String str) {
        StringUtils.putString(this.handler.preferences.prefs, "KEY_ADID", str);
    }
}
