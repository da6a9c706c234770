/*
 * Starts the presenter's job, hands it the link that opened this activity, and cancels the job on
 * destroy; onDeepLinkMissing only finishes the activity.
 */
package io.solvevia.android.view.deeplink

import android.os.Bundle
import app.actions.ActionHandler
import app.core2.MultiHolder
import app.fragment.args.ActionsPresenter
import app.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers

/**
 * Opened by a deep link (the manifest's VIEW filter): its presenter parses the link, keeps the home page it names
 * for home to open, then sends the user home or, with no stored user, to the magic-link sign-in, and finishes it.
 */
class CheckDeepLinkActivity : BaseActivity() {

    lateinit var presenter: ActionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ActionsPresenter(MultiHolder(userRepository, null, null, null, 0), ActionHandler(0), Dispatchers.Main)
        // initJob must come before runSearch so the search has a job to run in. dataString is null
        // when the intent carries no data URI.
        presenter.initJob(this)
        presenter.runSearch(null, intent.dataString)
    }

    override fun onDestroy() {
        presenter.cancelJob()
        super.onDestroy()
    }

    fun onDeepLinkMissing() = finish()
}
