/*
 * The activity builds the form's views by hand, gets a UserFormViewModel from a factory, and wires
 * each field to it: a text watcher per field, an editor action on the referral code, and a submit
 * click that launches submitUserForm. resultLiveData and a task in lifecycleScope both stop with
 * the activity, while the submission runs in the view model's own scope.
 */
package io.solvevia.android.view.userform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.DataViewModelFactory
import app.auth.dialog.EnrollmentEventTask
import app.dispatch2.AppPasswordFormBinding
import app.referral.state.ActionLambda
import app.signup.FormFieldTextWatcher
import app.signup.FormState
import app.signup.UserFormEditorActionListener
import app.signup.UserFormLazyProvider
import app.signup.UserFormViewModel
import app.signup.submitUserForm
import app.ui.base.BaseActivity
import com.albenor.auth.presentation.customviews.DefaultTextInputView
import com.albenor.auth.presentation.customviews.ProgressButton
import io.solvevia.android.R
import io.solvevia.android.domain.model.UserProviderData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor

/** The user form (first name, birth year, referral code); its events are collected from [viewModel]. */
class UserFormActivity : BaseActivity() {
    lateinit var viewModel: UserFormViewModel
    lateinit var binding: AppPasswordFormBinding

    /** The provider data the form was opened with (the USER_PROVIDER_DATA extra), or null. */
    @JvmField
    val userProviderData: Lazy<UserProviderData?> = lazy(UserFormLazyProvider(this, 2) as () -> UserProviderData?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent because root goes to setContentView below. The
        // views are found from root first, and !! throws at once if the layout lacks one.
        val root = layoutInflater.inflate(R.layout.activity_user_form, null)
        val firstName = root.findViewById<DefaultTextInputView>(R.id.inputFirstName)!!
        val birthYear = root.findViewById<DefaultTextInputView>(R.id.inputBirthYear)!!
        val referralCode = root.findViewById<DefaultTextInputView>(R.id.inputReferralCode)!!
        val submit = root.findViewById<ProgressButton>(R.id.buttonUserFormSubmit)!!
        binding = AppPasswordFormBinding(root, firstName, birthYear, referralCode, submit, null, null, null, AppPasswordFormBinding.KIND_USER_FORM)
        setContentView(root)
        firstName.setHint(getString(R.string.user_form_first_name_hint))
        birthYear.setHint(getString(R.string.user_form_birth_year_hint))
        referralCode.setHint(getString(R.string.user_form_referral_code_hint))
        // ViewModelProvider keeps the view model across recreation: the factory is asked only on
        // the first creation, and later calls return the same instance. The observer below, owned
        // by this activity, gets updates only while the activity is at least started, and the
        // latest value again after recreation.
        viewModel = ViewModelProvider(this, UserFormLazyProvider(this, 3).invoke() as DataViewModelFactory)[UserFormViewModel::class.java]

        // The form's outcomes (field checks, loading, errors, submitted) and whether it can be sent.
        viewModel.resultLiveData.observe(this, Observer<Any?> { ActionLambda(16, this).invoke(it as FormState) })
        lifecycleScope.launch { (EnrollmentEventTask(this@UserFormActivity, null, 6) as suspend CoroutineScope.() -> Any?).invoke(this) }

        // The second argument tells the three watchers apart: 0 for first name, 1 for birth year,
        // 2 for referral code.
        firstName.editText.addTextChangedListener(FormFieldTextWatcher(this, 0))
        birthYear.editText.addTextChangedListener(FormFieldTextWatcher(this, 1))
        referralCode.editText.addTextChangedListener(FormFieldTextWatcher(this, 2))
        referralCode.editText.setOnEditorActionListener(UserFormEditorActionListener(this, referralCode.editText))
        // This runs after the watchers are added, so if setText writes into editText, the
        // first-name watcher sees the prefill as typed input.
        intent.getStringExtra("FIRST_NAME")?.let { firstName.setText(it) }
        // viewModelScope outlives the activity's recreation, so a rotation does not cut off a
        // submission in flight.
        submit.setOnClickListener { viewModel.viewModelScope.launch { viewModel.submitUserForm() } }
    }

    companion object {
        const val H = 8
        const val STABLE = 8
        const val REQUEST_CODE = 8

        /** The form for a user who just signed up, with the name the provider gave. */
        fun newIntent(context: Context, firstName: String, lastName: String): Intent =
            context.intentFor<UserFormActivity>("FIRST_NAME" to firstName, "LAST_NAME" to lastName)
    }
}
