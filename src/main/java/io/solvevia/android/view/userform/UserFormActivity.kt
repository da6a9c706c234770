package io.solvevia.android.view.userform

import android.content.Context
import android.content.Intent
import app.dispatch2.AppPasswordFormBinding
import app.signup.UserFormLazyProvider
import app.signup.UserFormViewModel
import app.ui.base.BaseActivity
import io.solvevia.android.domain.model.UserProviderData
import org.jetbrains.anko.intentFor

/** The user form (first name, birth year, referral code); its events are collected from [viewModel]. */
class UserFormActivity : BaseActivity() {
    lateinit var viewModel: UserFormViewModel
    lateinit var binding: AppPasswordFormBinding

    /** The provider data the form was opened with (the USER_PROVIDER_DATA extra), or null. */
    @JvmField
    val userProviderData: Lazy<UserProviderData?> = lazy(UserFormLazyProvider(this, 2) as () -> UserProviderData?)

    companion object {
        const val H = 8
        const val STABLE = 8
        const val REQUEST_CODE = 8

        /** The form for a user who just signed up, with the name the provider gave. */
        fun newIntent(context: Context, firstName: String, lastName: String): Intent =
            context.intentFor<UserFormActivity>("FIRST_NAME" to firstName, "LAST_NAME" to lastName)
    }
}
