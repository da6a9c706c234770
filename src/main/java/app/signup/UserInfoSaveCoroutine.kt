package app.signup

import app.account.UserRepositoryImpl as UserRepository
import form.FormField
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import io.solvevia.android.data.entity.UserInformationBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.await

suspend fun UserRepository.udpateUserInfo(birthYear: Int, firstName: String, referralCode: String?) {
    withContext(Dispatchers.IO) {
        // The !! throws when no user is stored, before any network request is made.
        val user = userDao.getUser()!!
        val token = user.token
        val body = UserInformationBody(firstName, birthYear, referralCode)
        // await throws on a failed call, leaving the stored user untouched.
        val updatedUser = api.updateUser(token, body).await()
        // Replace the stored user, keeping the session token of the previous one
        userDao.deleteAll()
        updatedUser.token = token
        userDao.insertUser(updatedUser)
    }
}

/** Validates a new field value in the view model's scope; launched by UserFormViewModel.updateField. */
class UserInfoSaveCoroutine(val field: FormField, val value: String, val viewModel: UserFormViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateFormField(field, value)
}
