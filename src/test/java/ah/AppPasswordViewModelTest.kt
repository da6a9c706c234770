/*
 * Builds the view model against a local BackendServer that holds one app-password flow config,
 * keyed gmail. The API service points at the server, and the flow-auto flag is written into fresh
 * preferences. The tests check that the server's steps become the FlowAuto state. They also check
 * that the state stays null when the flag is off or the provider has no config.
 */
package ah

import android.app.Application
import android.content.Context
import app.auth3.AuthPreferences
import com.google.gson.JsonParser
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import providers.ProviderType
import server.BackendServer

/** The screen's provider setup: the server's app-password steps start the automated flow when the setting allows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPasswordViewModelTest {
    private val server = BackendServer()
    /**
     * The server starts only when url is first read, inside viewModel, and stop runs after each
     * test.
     */
    private val url by lazy { server.start(0) }

    @After
    fun stop() = server.stop()

    private fun viewModel(flowAuto: Boolean): AppPasswordViewModel {
        // Each call reloads the same config, so both view models in the second test see identical
        // server data, and YAHOO simply has no entry.
        server.backend.load(JsonParser.parseString(
            """{"flows":{"app-password":{"gmail":{"name":"gmail_apwd","retry":{"maxCount":3,"interval":10},
               "steps":[{"todo":"go()","check":"done()"}],"successDesc":0,"successLabelCta":0}}}}"""
        ).asJsonObject)
        val app = RuntimeEnvironment.getApplication()
        val api = SolveviaAPI.INSTANCE.createService(url, app, {}, {}, EnvironmentInterceptor())
        val prefs = app.getSharedPreferences("apw", Context.MODE_PRIVATE)
        // commit writes synchronously, so the flag is stored before the repository reads it.
        prefs.edit().putBoolean("KEY_IS_FLOW_AUTO_ENABLED", flowAuto).commit()
        return AppPasswordViewModel(AppPasswordRepository(app, api, AuthPreferences(prefs)))
    }

    @Test
    fun serverStepsStartTheAutomatedFlow() {
        val model = viewModel(flowAuto = true)
        runBlocking { model.loadProviderSetup(ProviderType.GMAIL) }
        val flow = (model.state.value as AppPasswordViewModel.UiState.FlowAuto).flowAuto
        assertEquals("gmail_apwd", flow.name)
        assertEquals("done()", flow.steps.single().check)
    }

    @Test
    fun noStepsOrSettingOffLeaveTheManualPage() {
        val model = viewModel(flowAuto = false)
        runBlocking { model.loadProviderSetup(ProviderType.GMAIL) }
        assertNull(model.state.value)
        // Confirms that the off flag reached the repository's config, which ties the null state to
        // that setting.
        model.repository.config().let { assertEquals(false, it.isEnabled()) }
        val other = viewModel(flowAuto = true)
        runBlocking { other.loadProviderSetup(ProviderType.YAHOO) }
        assertNull(other.state.value)
    }
}
