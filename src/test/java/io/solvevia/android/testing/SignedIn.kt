/*
 * Builds a signed-in test user under Robolectric. connect runs the auth and check calls of
 * CommonUtils.api against the local BackendServer and returns the session token. store fetches
 * that token's user through the app's REST client, fills in the user form when the server still
 * asks for it, and writes the user and its token into the user table and the default preferences.
 * signIn chains the two calls, and aliceWithTwoMailboxes connects a second mailbox under the first
 * session before storing. Both clients must already point at the server, and store replaces
 * whatever user the table held.
 */
package io.solvevia.android.testing

import androidx.preference.PreferenceManager
import com.albenor.auth.remote.AuthBody
import io.solvevia.android.App
import io.solvevia.android.data.entity.User
import io.solvevia.android.data.entity.UserInformationBody
import app.account.UserRepositoryImpl
import app.util.CommonUtils
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in user as the app keeps one after connecting a mailbox: alice@example.com connects her mailbox on the
 * backend stand-in (auth + check, through the app's AuthApi), the app fetches and stores her user with its token,
 * in the database and the preferences, and the first open is over.
 */
object SignedIn {
    /**
     * Tests that call this run under StandInApp, so the cast fails on any other Application.
     */
    fun app(): StandInApp = RuntimeEnvironment.getApplication() as StandInApp

    fun alice(): User = signIn("alice@example.com", "secret")

    /** alice with her second mailbox connected too. */
    fun aliceWithTwoMailboxes(): User {
        val token = connect("alice@example.com", "secret")
        connect("alice.work@example.org", "secret2", token)
        return store(token)
    }

    /** A mailbox connected on the stand-in (its user signed up or back in there); the session token. */
    fun connect(email: String, password: String, signedIn: String? = null): String {
        val api = CommonUtils.api
        val body = AuthBody(email, password, null, null, null, null, null, null, null, "android", "en", false, null)
        // A non-null signedIn token goes with the auth call, so a later mailbox joins the user of
        // that session instead of starting a new one.
        val async = api.auth(signedIn, body).execute().body()!!.token
        api.check(async).execute()
        // The non-null assertions make a missing body or result fail the test at once, never
        // returning an empty token.
        return api.check(async).execute().body()!!.result!!.token
    }

    @JvmStatic
    @JvmOverloads
    fun signIn(email: String, password: String, app: App = app()): User = store(connect(email, password), app)

    /**
     * The user of [token] as the app keeps it after a sign-in: fetched (with the user form filled in once, as a
     * returning user has it), stored with the token, first open over.
     */
    fun store(token: String, app: App = app()): User {
        var user = app.solveviaAPI.getUser(token).execute().body()!!
        // A user whose form is still required gets a name and a year filled in, so screens see a
        // user past that form.
        if (user.isUserFormRequired()) user = app.solveviaAPI.updateUser(token, UserInformationBody("Alice", 1990)).execute().body()!!
        user.token = token
        val users = (app.userRepository as UserRepositoryImpl).userDao
        // The DAO calls run on a worker thread that is joined before the preferences are written,
        // so the user is stored when store returns; deleteAll first leaves this user the only one
        // in the table.
        thread { users.deleteAll(); users.insertUser(user) }.join()
        // The session token is kept in the preferences too (KEY_ACCESS_TOKEN, cleared at logout).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_FIRST_OPEN", false)
            .putString("KEY_ACCESS_TOKEN", token).commit()
        return user
    }
}
