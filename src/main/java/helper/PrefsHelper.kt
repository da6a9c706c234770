/*
 * Finishes a sign-in in a fixed order. The mapped user replaces the stored users on the IO
 * dispatcher, the token is written to preferences, and the add-inbox flag is cleared. Only after
 * all three does the splash screen start in a fresh task.
 */
package helper

import android.app.Activity
import android.content.Intent
import app.account.UserRepositoryImpl
import app.auth3.AuthPreferences
import com.albenor.auth.api.AuthResult
import io.solvevia.android.domain.model.DataMappersKt
import io.solvevia.android.view.splashscreen.SplashScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.UserRepository

/**
 * Signs in from an AuthResult: the user it carries replaces the stored one and its token is kept as
 * the session's (KEY_ACCESS_TOKEN), then the splash screen routes on from the signed-in state.
 */
class PrefsHelper(
    private val preferences: AuthPreferences,
    private val activity: Activity,
    private val userRepository: UserRepository,
    private val flags: Int
) {

    suspend fun handleAuthResult(result: AuthResult, activity: Activity) {
        val user = DataMappersKt.toUserEntity(result.user)
        // A repository that is not a UserRepositoryImpl throws ClassCastException here.
        val dao = (userRepository as UserRepositoryImpl).userDao
        withContext(Dispatchers.IO) {
            dao.deleteAll()
            dao.insertUser(user)
        }
        preferences.prefs.edit().putString("KEY_ACCESS_TOKEN", user.token).apply()
        // The sign-in is done: the next one is from add inbox only if add inbox starts it.
        preferences.setLoginFromAddInbox(false)
        val intent = Intent(activity, SplashScreenActivity::class.java)
        // CLEAR_TASK together with NEW_TASK ends the current task's activities, so Back cannot
        // return to the login screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
