/*
 * Debounces clipboard change events. A change within 500 ms of the last handled one is dropped;
 * otherwise the time is stored and the callback runs.
 */
package app.apppassword.web;

import android.content.ClipboardManager;

import kotlin.jvm.functions.Function0;
import app.dispatch4.DebugLogger;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final Function0 clipboardCallback;
    /**
     * Starts at 0, so the first change is far past the 500 ms window and is handled.
     */
    public long lastChangeTime;


    public ClipboardChangeListener(Function0 clipboardCallback) {
        super();
        this.clipboardCallback = clipboardCallback;
    }

    @Override
    public void onPrimaryClipChanged() {
        DebugLogger.log(new Object[0]);
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.lastChangeTime < 500L) {
            // changes within 500 ms of the last handled one are ignored
        }
        else {
            DebugLogger.log();
            this.lastChangeTime = System.currentTimeMillis();
            this.clipboardCallback.invoke();
        }
    }
}
