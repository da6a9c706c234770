package app.signup

import app.account.UserRepository
import io.solvevia.android.data.entity.UserInformationBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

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
