// Stand-in for Custom Tabs support (androidx.browser is not served): whether a browser offers a Custom Tabs service.
package browser

import android.content.Context
import android.content.Intent

class BrowserSupport(private val context: Context) {
    fun isSupported(): Boolean =
        context.packageManager.queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0).isNotEmpty()

    companion object {
        @JvmStatic
        fun of(context: Context): BrowserSupport = BrowserSupport(context)
    }
}
