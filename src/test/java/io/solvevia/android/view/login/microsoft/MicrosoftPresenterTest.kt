/*
 * Tests MicrosoftPresenterImpl against a local BackendServer using a recording view. Each recorded
 * listener call appends a tag to calls, and each test compares the whole list, so both the order
 * and the number of calls are checked. presenter builds the API on the server's URL with
 * Unconfined dispatchers and attaches the view. The first test obtains a real token through the
 * magic-link flow before feeding it in as a success callback; the second feeds unknown tokens and
 * error URLs.
 */
package io.solvevia.android.view.login.microsoft

import android.app.Application
import android.content.Context
import app.account.UserRepositoryImpl
import app.account.checkMagicLink
import app.auth3.AuthPreferences
import app.cleaning.CleaningCardHolder
import app.flow.MagicLinkUseCase
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The Microsoft sign-in: the page's URL, then its callback URLs signing the user in or telling the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MicrosoftPresenterTest {
    private val server = BackendServer()
    /**
     * Synchronized because the view is called from IO threads while the test thread reads the
     * list.
     */
    private val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Methods with empty bodies record nothing, so the expected lists leave them out.
     */
    private val view = object : MicrosoftWebListener {
        override fun loadUrl(url: String) { calls += "load $url" }
        override fun showWebView() { calls += "showWebView" }
        override fun hideWebView() {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showAccountAssociated() { calls += "associated" }
        override fun showTryAgain() { calls += "tryAgain" }
        override fun showError() { calls += "error" }
        override fun navigateToFetch() { calls += "fetch" }
        override fun showEmailAlreadyAssociated() { calls += "alreadyAssociated" }
        override fun setUserId(userId: String) { calls += "user" }
        override fun closeScreen() { calls += "close" }
        override fun onAccountCreated(firstName: String, lastName: String) { calls += "created" }
    }

    /** The sign-in's server call resumes on the IO threads: waits for the view to have been told [n] things. */
    private fun awaitCalls(n: Int) {
        // A five-second cap. If it runs out, the test carries on and the list comparison fails
        // with the calls seen so far.
        val end = System.currentTimeMillis() + 5000
        while (calls.size < n && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @After
    fun stop() = server.stop()

    private fun presenter(url: String, prefs: AuthPreferences): MicrosoftPresenter {
        val api = SolveviaAPI.INSTANCE.createService(url, RuntimeEnvironment.getApplication(), {}, {}, EnvironmentInterceptor())
        return MicrosoftPresenterImpl(MicrosoftAuthApi(api, prefs, url, Dispatchers.Unconfined), Dispatchers.Unconfined)
            .also { it.attachView(view) }
    }

    @Test
    fun newUserSignsInThenFillsTheForm() = runBlocking {
        // Port 0 lets the system choose a free port. The returned base URL ends in a slash, since
        // "login/microsoft" is appended to it directly.
        val url = server.start(0)
        val app = RuntimeEnvironment.getApplication()
        val prefs = AuthPreferences(app.getSharedPreferences("microsoft", Context.MODE_PRIVATE))
        val api = SolveviaAPI.INSTANCE.createService(url, app, {}, {}, EnvironmentInterceptor())
        val repository = UserRepositoryImpl(api, CleaningCardHolder(true), prefs, Dispatchers.Unconfined)
        MagicLinkUseCase(repository).requestMagicLink("ann@example.com")
        // Requesting and then checking a magic link yields a token the server actually accepts.
        val token = repository.checkMagicLink(server.backend.magicTokenOf("ann@example.com")).result!!.token
        val presenter = presenter(url, prefs)

        presenter.startLogin("ann@example.com", null)
        presenter.onSuccess("https://www.sample-app.example/login/microsoft/success?token=$token")
        awaitCalls(3)

        // The page URL carries the email as a query parameter. "showWebView" is absent from the
        // list, so this flow must not call it.
        assertEquals(listOf("load ${url}login/microsoft?email=ann@example.com", "user", "created"), calls)
        // The success path stores the token in the same AuthPreferences the presenter was given.
        assertEquals(token, prefs.accessToken)
    }

    @Test
    fun errorsAreTold() {
        val url = server.start(0)
        val prefs = AuthPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("ms", Context.MODE_PRIVATE))
        val presenter = presenter(url, prefs)

        presenter.onSuccess("https://www.sample-app.example/login/microsoft/success?token=unknown")
        // Waiting for the unknown token's asynchronous error first fixes "error" at the front of
        // the list.
        awaitCalls(1)
        presenter.onError("https://www.sample-app.example/login/microsoft/error?error=email_already_associated")
        presenter.onError("https://www.sample-app.example/login/microsoft/error?error=denied")

        // email_already_associated reports the already-associated case and then closes the screen;
        // any other error code gives the generic error.
        assertEquals(listOf("error", "alreadyAssociated", "close", "error"), calls)
    }
}
