/*
 * Checks the magic link that opened this screen and shows the result. onCreate builds the
 * presenter, attaches this view and sends the link's code and error query values to it. The
 * presenter then calls back into the progress, success, error and timeout methods, and into the
 * open methods that move on to another screen. Each open method finishes this activity, so going
 * back does not return to the check. The presenter is released in onDestroy, before the superclass
 * teardown.
 */
package io.solvevia.android.view.magiclink.check

import android.os.Bundle
import android.view.View

import io.solvevia.android.R
import io.solvevia.android.analytics.event.AnalyticsEvent.MAGIC_DONE
import io.solvevia.android.analytics.event.AnalyticsEvent.MAGIC_ERROR
import io.solvevia.android.analytics.event.AnalyticsEvent.MAGIC_TIMEOUT
import io.solvevia.android.base.mvp.BaseActivity
import io.solvevia.android.utils.setParams
import io.solvevia.android.view.fetch.FetchActivity
import io.solvevia.android.view.landing.LandingActivity
import io.solvevia.android.view.userform.UserFormActivity

import kotlinx.android.synthetic.main.activity_check_magic_link.*
import kotlinx.coroutines.W

import org.jetbrains.anko.startActivity

class CheckMagicLinkActivity : BaseActivity(), CheckMagicLinkView {



  private lateinit var presenter: CheckLinkPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTheme(R.style.Theme_Blue_NoActionBar)
    setContentView(R.layout.activity_check_magic_link)
    // The presenter must exist and be attached before verifyIntentLink runs, so that its callbacks
    // have a view to reach.
    this.presenter = CheckLinkPresenterImpl(CheckLinkInteractor(api, scheduler), W.c())
    presenter.attach(this)
    verifyIntentLink()
  }

  override fun onDestroy() {
    presenter.onDestroy()
    super.onDestroy()
  }

  // Passes the code and error carried by the opening link to the presenter
  private fun verifyIntentLink() {
    val error = intent?.data?.getQueryParameter("error")
    val code = intent?.data?.getQueryParameter("code")
    // If the link has no code, the value reaches the presenter as the text "null", because
    // toString on a null receiver returns that. A missing error stays null.
    presenter.checkLink(code.toString(), error)
  }

  override fun openUserForm() {
    startActivity<UserFormActivity>()
    finish()
  }

  override fun openFetch() {
    startActivity<FetchActivity>()
    finish()
  }

  override fun showProgress() {
    lottieCleaningProgress.visibility = View.VISIBLE
  }

  override fun hideProgress() {
    lottieCleaningProgress.visibility = View.GONE
  }

  override fun showError() {
    analytics.track(this, MAGIC_ERROR)
    viewSuccess.visibility = View.GONE
    viewError.apply {
      buttonActionError.setText(R.string.magic_error_cta)
      // After an error the user goes back to the landing screen rather than retrying.
      buttonActionError.setOnClickListener { openLanding() }
      textViewErrorTitle.setText(R.string.magic_error_title)
      textViewErrorSubtitle.setText(R.string.magic_error_subtitle)
      visibility = View.VISIBLE
    }
  }

  override fun showTimeout() {
    analytics.track(this, MAGIC_TIMEOUT)
    viewSuccess.visibility = View.GONE
    viewError.apply {
      buttonActionError.setText(R.string.magic_timeout_cta)
      // Retry reads the same intent data again and resends it to the presenter.
      buttonActionError.setOnClickListener { verifyIntentLink() }
      textViewErrorTitle.setText(R.string.magic_timeout_title)
      textViewErrorSubtitle.setText(R.string.magic_timeout_subtitle)
      visibility = View.VISIBLE
    }
  }

  override fun hideError() {
    viewError.visibility = View.GONE
  }

  override fun showSuccess(firstname: String?) {
    analytics.track(this, MAGIC_DONE)
    // With a first name, the personal greeting is used, with its first_name placeholder filled in.
    // If there is no name, or setParams gives null, the plain greeting is used.
    val text = firstname?.let {
      getString(R.string.magic_success_title_hello_personal).setParams("first_name" to it) ?: getString(R.string.magic_success_title_hello)
    } ?: getString(R.string.magic_success_title_hello)
    textViewTitle.text = text
    // The click is left to the presenter, which decides which open method to call next.
    buttonActionSuccess.setOnClickListener { presenter.onSuccessClicked() }
    viewSuccess.visibility = View.VISIBLE
    // The error view is hidden here as well, so a success that follows a timeout retry does not
    // leave both views showing.
    viewError.visibility = View.GONE
  }

  override fun openLanding() {
    startActivity(LandingActivity.createIntent(this, true))
    finish()
  }
}
