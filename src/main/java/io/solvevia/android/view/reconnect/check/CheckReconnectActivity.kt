package io.solvevia.android.view.reconnect.check

import app.ui.base.BaseActivity

/** Checks a reconnected mailbox; its presenter sends the user to the user form, the fetch or home and finishes it. */
class CheckReconnectActivity : BaseActivity()
