/*
 * Answers a page's request for a pop-up window by building a new WebView and handing it to the
 * page through the transport in the message. The new view is then added to the activity's content
 * frame. The host keeps the view and transport, and CloseWindowChromeClient gets the same frame.
 */
package app.apppassword.web

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.ContentFrameLayout
import logging.LoggerHolder

class PopupWindowChromeClient(private val host: BaseWebViewActivity) : WebChromeClient() {
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        LoggerHolder.logger.log()
        host.prepareWindow()
        val contentView = host.findViewById<ContentFrameLayout>(android.R.id.content)
        val popupView = WebView(host).apply {
            webViewClient = WebViewClient()
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // Web contents debugging is on only in debuggable builds.
            WebView.setWebContentsDebuggingEnabled(
                (host.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            webChromeClient = CloseWindowChromeClient(host, contentView)
        }
        host.webView = popupView
        host.webViewTransport = resultMsg?.obj as WebView.WebViewTransport
        host.webViewTransport.setWebView(popupView)
        // The transport holds the new view before the message is sent, so the opener loads into
        // it; true means a window was created.
        resultMsg!!.sendToTarget()
        contentView?.addView(host.webView)
        return true
    }

    /**
     * A blank 50 by 50 bitmap serves as the video poster.
     */
    override fun getDefaultVideoPoster(): Bitmap {
        return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
    }
}
