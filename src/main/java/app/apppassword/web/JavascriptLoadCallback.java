/*
 * Logs whatever the listener-install script returns.
 */
package app.apppassword.web;

import android.webkit.ValueCallback;

import app.dispatch4.DebugLogger;

/**
 * Receives the result of the script that adds the page's load listener; the page reports through
 * the DomLoad bridge, so the value is only logged.
 */
public final class JavascriptLoadCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
        // Nothing waits on this value, so logging it does not affect the flow.
        DebugLogger.log(value);
    }
}
