package io.solvevia.android.view.userform

import app.signup.UserFormViewModel
import app.ui.base.BaseActivity

/** The user form (first name, birth year, referral code); its events are collected from [viewModel]. */
class UserFormActivity : BaseActivity() {
    lateinit var viewModel: UserFormViewModel
}
