package io.solvevia.android.view.login

import app.landing.ScreenErrorHandler
import app.network.NetworkChecker
import app.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import inbox.AddInboxViewModel

/**
 * Adds a mailbox to the signed-in account; the sign-in flows come back here with KEY_UNAVAILABLE
 * and KEY_PROVIDER when the provider takes no new mailboxes.
 */
class AddInboxActivity : BaseActivity() {
    lateinit var viewModel: AddInboxViewModel

    val connectivityChecker: NetworkChecker by lazy { NetworkChecker(app, Dispatchers.IO) }

    fun errorHandler(): ScreenErrorHandler = ScreenErrorHandler(this, analyticsManager)
}
