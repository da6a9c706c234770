package app.apppassword.web

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/** The chrome client of a popup window: when the page closes the window, it leaves the screen. */
class CloseWindowChromeClient(
    private val host: BaseWebViewActivity,
    private val contentView: ViewGroup?,
) : WebChromeClient() {
    override fun onCloseWindow(window: WebView) {
        contentView?.removeView(window)
        window.destroy()
        if (host.webView === window) host.webView = null
    }
}
