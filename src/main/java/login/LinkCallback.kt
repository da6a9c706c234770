/*
 * Loads a tapped link into the flow view's web view.
 */
package login

import android.app.Activity
import com.albenor.auth.presentation.apppassword.AppPasswordFlowView

/** A link tapped in the flow sheet's text (u0_2 kind 11): opened in the flow's web view. */
class LinkCallback(
    private val view: AppPasswordFlowView,
    private val activity: Activity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(link: Any?) {
        // Non-string links, null included, are ignored.
        val url = link as? String ?: return
        // runOnUiThread moves the load onto the UI thread, where a WebView must be used; if the
        // web view is null by then, the link is dropped.
        activity.runOnUiThread { view.webView?.loadUrl(url) }
    }
}
