package io.solvevia.android.view.deeplink

import android.os.Bundle
import app.actions.ActionHandler
import app.core2.MultiHolder
import app.fragment.args.ActionsPresenter
import app.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers

/**
 * Checks an opened deep link: its presenter (ActionsPresenter for deep links) stores the page the link names for
 * home and sends a signed-in user home, anyone else to the magic-link sign-in, and finishes it.
 */
class CheckDeepLinkActivity : BaseActivity() {
    lateinit var presenter: ActionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ActionsPresenter(MultiHolder(userRepository, null, null, null, 17), ActionHandler(0), Dispatchers.Main)
        presenter.initJob(this)
        presenter.runSearch(null, intent?.dataString)
    }

    override fun onDestroy() {
        presenter.cancelJob()
        super.onDestroy()
    }

    fun onDeepLinkMissing() = finish()
}
