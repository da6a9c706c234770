/*
 * Drives the flow view from WebView callbacks. Every page start shows the loading overlay, and
 * every finish hides it and then notifies the listener.
 */
package ah

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.solvevia.android.view.login.apppassword.AppPasswordFlowView

/** The provider page's client: loading overlay while a page loads, the error view when the main page fails. */
class AppPasswordWebViewClient(
    private val flowView: AppPasswordFlowView,
    private val listener: AppPasswordWebListener
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        flowView.showOverlayLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        flowView.hideOverlay()
        // The listener is told only after the overlay is hidden, once for each finished load.
        listener.onPageLoaded()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Subresource failures and a null request are ignored; only a failure of the main page
        // shows the error view.
        if (request?.isForMainFrame == true) flowView.showError()
    }
}
