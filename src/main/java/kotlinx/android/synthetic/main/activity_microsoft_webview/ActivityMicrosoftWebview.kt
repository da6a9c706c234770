// View accessors of layout activity_microsoft_webview, in the form the Kotlin Android Extensions generated.
package kotlinx.android.synthetic.main.activity_microsoft_webview

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import io.solvevia.android.R

/**
 * The view with R.id.root must be a FrameLayout, or reading the property throws
 * ClassCastException.
 */
val Activity.root: FrameLayout get() = findViewById<FrameLayout>(R.id.root)!!
val Activity.toolbarMicrosoftWebview: Toolbar get() = findViewById<Toolbar>(R.id.toolbarMicrosoftWebview)!!
/**
 * R.id.webView is also the id StaticWebViewActivity looks up. This accessor finds whichever tree
 * is the current content.
 */
val Activity.webView: WebView get() = findViewById<WebView>(R.id.webView)!!
val Activity.progressWebView: ProgressBar get() = findViewById<ProgressBar>(R.id.progressWebView)!!
val Activity.textViewError: TextView get() = findViewById<TextView>(R.id.textViewError)!!
