/*
 * Checks AccountEventHandler's tracking when an account is created: an Adjust event is tracked,
 * and a pixel request reaches the local server only once a KEY_TTCLID value is stored in the app
 * preferences. The AuthLauncher is built from the app's own analytics manager and preferences,
 * with a pixel API pointed at the server's tiktok path. The server's admin counter therefore shows
 * whether the request was sent. The second test points the pixel API at a port with no listener
 * and collects two events through one handler, so a failing request must not stop later tracking.
 */
package app.auth3

import app.authevents.AuthStatusEvent
import app.flow.UserLoader
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.albenor.auth.remote.AuthStatus
import io.solvevia.android.App
import io.solvevia.android.data.api.TikTokAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

/** Attribution at sign-up: an account created after a TikTok click (ttclid from the install referrer) sends the pixel event. */
@RunWith(RobolectricTestRunner::class)
class AccountEventHandlerTest {
    private val server = BackendServer()
    private lateinit var url: String

    @Before
    fun start() {
        url = server.start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun createdAccountIsAttributed() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        val tikTok = Retrofit.Builder().baseUrl(url + "tiktok/").addConverterFactory(GsonConverterFactory.create()).build().create(TikTokAPI::class.java)
        val launcher = AuthLauncher(app, app.analyticsManager, app.preferences, tikTok, UserLoader(app.userRepository, Dispatchers.IO, 1))

        // No KEY_TTCLID is stored yet, so the event is tracked by Adjust but no pixel request is
        // counted.
        AccountEventHandler(launcher, 0).emit(AuthStatusEvent(AuthStatus.CREATED, "gmail"))
        assertEquals("account_created", (Adjust.tracked.last() as AdjustEvent).eventToken)
        // adminState reads the server's count of pixel requests it has received.
        assertEquals(0, server.backend.adminState().get("pixelEvents").asInt)

        app.preferences.prefs.edit().putString("KEY_TTCLID", "T1").commit()
        // The same event, sent again after KEY_TTCLID is stored, raises the counter from 0 to 1.
        AccountEventHandler(launcher, 0).emit(AuthStatusEvent(AuthStatus.CREATED, "gmail"))
        assertEquals(1, server.backend.adminState().get("pixelEvents").asInt)
    }

    @Test
    fun failedPixelRequestKeepsTrackingLaterEvents() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        // nothing listens on port 1: the pixel request fails as with no network
        val offline = Retrofit.Builder().baseUrl("http://127.0.0.1:1/tiktok/").addConverterFactory(GsonConverterFactory.create()).build().create(TikTokAPI::class.java)
        val launcher = AuthLauncher(app, app.analyticsManager, app.preferences, offline, UserLoader(app.userRepository, Dispatchers.IO, 1))
        app.preferences.prefs.edit().putString("KEY_TTCLID", "T1").commit()

        // collect hands each event to the handler in order. Had the first event's failed pixel
        // request thrown, the second would never be tracked and the last Adjust event would still
        // be account_created.
        flowOf(AuthStatusEvent(AuthStatus.CREATED, "gmail"), AuthStatusEvent(AuthStatus.ASSOCIATED, "gmail"))
            .collect(AccountEventHandler(launcher, 0))
        assertEquals("account_associated", (Adjust.tracked.last() as AdjustEvent).eventToken)
    }
}
