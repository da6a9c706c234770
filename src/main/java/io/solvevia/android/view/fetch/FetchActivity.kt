package io.solvevia.android.view.fetch

import app.ui.base.BaseActivity

/** The scan screen that follows a mailbox connection; the screens around it open it and finish. */
class FetchActivity : BaseActivity()
