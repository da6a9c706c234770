package io.solvevia.android.view.login

import app.ui.base.BaseActivity
import inbox.AddInboxViewModel

/**
 * Adds a mailbox to the signed-in account; the sign-in flows come back here with KEY_UNAVAILABLE
 * and KEY_PROVIDER when the provider takes no new mailboxes.
 */
class AddInboxActivity : BaseActivity() {
    lateinit var viewModel: AddInboxViewModel
}
