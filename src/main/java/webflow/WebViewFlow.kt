/*
 * Subclasses implement handleSpecialUrl. executeQuery passes it the request URL, and as the page
 * title it passes its second argument, or an empty string when that is null.
 */
package webflow

import app.apppassword.webview.Response
import app.util2.AppUtils

/**
 * A provider flow that answers each page by its URL and page title; the page handler's query hands the URL on
 * (a page not yet titled gives an empty title).
 */
abstract class WebViewFlow : AppUtils() {

    abstract suspend fun handleSpecialUrl(urlString: String, pageTitle: String): Response

    override suspend fun executeQuery(requestUrl: String, currentUrl: String?): Any? =
        handleSpecialUrl(requestUrl, currentUrl ?: "")
}
