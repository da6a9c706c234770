/*
 * Builds ConsentRepository over AuthPreferences with a private prefs file, plus a SolveviaAPI made
 * by a dynamic Proxy. The same ConsentViewModel is used for both accept calls. This shows that an
 * accept before setConsent(true) leaves no provider and no stored flag, while one after it
 * publishes the provider and stores the flag.
 */
package sg

import android.app.Application
import android.content.Context
import app.auth3.AuthPreferences
import io.solvevia.android.data.api.SolveviaAPI
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The consent screen's Next goes on with the provider only once the box is checked, and keeps the consent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentViewModelTest {
    @Test
    fun acceptNeedsTheCheckedBox() {
        val prefs = AuthPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE))
        // Every method of the proxy returns null, so no request leaves the test.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SolveviaAPI::class.java)) { _, _, _ -> null } as SolveviaAPI
        val repository = ConsentRepository(api, prefs)
        val viewModel = ConsentViewModel(repository)

        viewModel.accept("gmail")
        // With the box unchecked, accept publishes nothing and does not write
        // KEY_CONSENT_DATA_ACCESS.
        assertNull(viewModel.providerState.value)
        assertFalse(prefs.prefs.getBoolean(ConsentRepository.KEY_CONSENT_DATA_ACCESS, false))

        viewModel.setConsent(true)
        viewModel.accept("gmail")
        assertEquals("gmail", viewModel.providerState.value)
        // The consent is written to the same SharedPreferences that AuthPreferences wraps.
        assertTrue(prefs.prefs.getBoolean(ConsentRepository.KEY_CONSENT_DATA_ACCESS, false))
    }
}
