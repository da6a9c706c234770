/*
 * Hides the clicked retry button, then reloads only the captcha in the fragment's view scope, or
 * reruns the whole login through the presenter; without a provider the full rerun stops, leaving
 * the button hidden.
 */
package app.captcha

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The retry button of the error panels: reloads only the captcha, or reruns the whole login flow.
 */
class RetryClickListener(
    private val onlyCaptcha: Boolean,
    private val presenter: CaptchaWebViewFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        view.visibility = View.GONE
        if (onlyCaptcha) {
            presenter.viewLifecycleOwner.lifecycleScope.launch { CaptchaWebViewFragment.loadCaptcha(presenter) }
        } else {
            val provider = presenter.provider ?: return
            presenter.presenter.login(provider)
        }
    }
}
