package io.solvevia.android.view.deeplink

import app.ui.base.BaseActivity

/** Checks an opened deep link; its presenter sends the user home or to the magic-link sign-in and finishes it. */
class CheckDeepLinkActivity : BaseActivity() { fun onDeepLinkMissing() = finish() }
