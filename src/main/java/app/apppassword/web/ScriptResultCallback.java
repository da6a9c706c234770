/*
 * ValueCallback whose onReceiveValue casts the value to String and reads
 * AppPasswordWebViewClient.INITIAL_VALUE, changing no state.
 */
package app.apppassword.web;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        int i = AppPasswordWebViewClient.INITIAL_VALUE;
    }
}
