/*
 * A WebChromeClient that tears down a popup WebView when its page asks to close the window: it
 * logs, lets the holder close the popup, removes the holder's WebView from the container, destroys
 * it and clears the holder's reference.
 */
package app.apppassword.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.ContentFrameLayout;

import app.dispatch4.DebugLogger;

public final class CloseWindowChromeClient extends WebChromeClient {
    public final BaseWebViewActivity holder;
    public final ContentFrameLayout container;

    public CloseWindowChromeClient(BaseWebViewActivity holder, ContentFrameLayout container) {
        super();
        this.holder = holder;
        this.container = container;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        Object[] args = new Object[0];
        DebugLogger.log(args);
        BaseWebViewActivity popupHolder = this.holder;
        popupHolder.closePopup();
        // The view is taken out of the container before destroy, and the field is cleared last, so
        // the holder never keeps a destroyed WebView.
        container.removeView(popupHolder.webView);
        WebView popup = popupHolder.webView;
        if (popup != null) {
            popup.destroy();
        }
        popupHolder.webView = null;
    }
}
