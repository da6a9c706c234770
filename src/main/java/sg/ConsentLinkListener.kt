/*
 * Each click starts StaticWebViewActivity with PRIVACY under its EXTRA_TYPE key; the consent
 * activity stays beneath it.
 */
package sg

import android.view.View
import io.solvevia.android.view.consent.ConsentActivity
import io.solvevia.android.view.web.StaticWebViewActivity
import navigation.Intents
import pages.ShareType

/** The link in the consent text: opens the privacy page. */
class ConsentLinkListener(private val activity: ConsentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(
            Intents.createIntent(activity, StaticWebViewActivity::class.java, arrayOf(StaticWebViewActivity.EXTRA_TYPE to ShareType.PRIVACY))
        )
    }
}
