/*
 * Runs LoginEmailPresenterImpl over a real HTTP round trip. Each case builds a Retrofit AuthApi
 * against a BackendServer, attaches a Recorder as the view and calls onNextClicked with one
 * address. The Recorder's latch lets the test go on at the first view call that ends the lookup.
 * The whole ordered event list is then compared, so any extra recorded call fails the case.
 */
package io.solvevia.android.view.loginemail

import android.app.Application
import authapi.AuthApi
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

/** The email screen's Next: the provider lookup leads to consent, or to the unknown-provider dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginEmailPresenterTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * stop() shuts down afterwards.
     */
    private val server = BackendServer()

    @After
    fun stop() = server.stop()

    private class Recorder : LoginEmailView {
        // Counted down by showError, openConsent and showUnknownProviderDialog, so the first of
        // these releases the wait in next().
        val done = CountDownLatch(1)
        val events = mutableListOf<String>()
        // Only Next toggles and the three outcomes are recorded. Email, loading and hiding calls
        // are ignored, so they never show up in the expected lists.
        override fun setNextEnabled(mayNext: Boolean) { events += "next:$mayNext" }
        override fun setEmailEnabled(mayInput: Boolean) = Unit
        override fun showError() { events += "error"; done.countDown() }
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun openConsent(provider: String) { events += "consent:$provider"; done.countDown() }
        override fun showUnknownProviderDialog() { events += "unknown"; done.countDown() }
    }

    private fun next(email: String): List<String> {
        val api = Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create())
            .build().create(AuthApi::class.java)
        val view = Recorder()
        // With Dispatchers.Unconfined the presenter's work starts on this thread without a looper.
        // The reply may still arrive later, so completion is marked by the latch, not by the
        // return of onNextClicked.
        LoginEmailPresenterImpl(EmailLoginSource(api), Dispatchers.Unconfined).apply {
            attach(view)
            onNextClicked(email)
        }
        // If no outcome reaches the view within ten seconds, the test fails instead of hanging.
        assertTrue(view.done.await(10, TimeUnit.SECONDS))
        return view.events
    }

    @Test
    fun knownProviderOpensConsent() {
        assertEquals(listOf("consent:gmail"), next("jane@gmail.com"))
    }

    @Test
    fun malformedAddressShowsUnknownProvider() {
        // "jane@" has nothing after the at sign, and it ends at the unknown-provider dialog rather
        // than at showError.
        assertEquals(listOf("unknown"), next("jane@"))
    }
}
