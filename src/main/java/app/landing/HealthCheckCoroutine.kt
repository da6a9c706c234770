/*
 * Startup checks that each post at most one event to statusLiveData. checkHealth runs
 * HealthCheckUseCaseImpl on the IO dispatcher and reports only maintenance or a required update.
 * checkCookiesEnabled runs only when cookies were enabled in preferences, and reports missing
 * consent. Both catch exceptions, so a failed check posts nothing. HealthCheckCoroutine picks one
 * check by kind.
 */
package app.landing

import app.consent.ConsentCoroutine
import app.consent.ConsentUpdater
import app.cookies.AdjustDate
import app.auth3.AuthPreferences
import io.solvevia.android.domain.misc.impl.HealthCheckUseCaseImpl
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.HealthCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LandingViewModel.checkCookiesEnabled() {
    val state = dependencies
    try {
        val pm = state.preferences as AuthPreferences
        // A missing key reads as false, so the check is skipped unless the flag was stored as
        // true.
        if (!pm.prefs.getBoolean("KEY_IS_COOKIES_ENABLED", false)) return
        val updater = ConsentUpdater(pm, Dispatchers.IO)
        val result = withContext(Dispatchers.IO) { ConsentCoroutine(updater, null, 2).e(this, null) as AdjustDate }
        val consent = result.consent
        // A null consent and an empty one both count as missing.
        if (consent == null || consent.isEmpty()) {
            statusLiveData.value = CookieConsentMissingEvent
        }
    } catch (e: Exception) {
        n7.c_2.u()
    }
}

suspend fun LandingViewModel.checkHealth() {
    val seed = statusLiveData
    try {
        val holder = HealthCheckUseCaseImpl(dependencies.api as SolveviaAPI, Dispatchers.IO)
        val result: HealthCheck = withContext(Dispatchers.IO) { holder.execute() }
        when (result) {
            // Any other HealthCheck value leaves statusLiveData untouched.
            HealthCheck.MAINTENANCE -> seed.value = MaintenanceEvent
            HealthCheck.NEW_VERSION_REQUIRED -> seed.value = UpdateRequiredEvent
            else -> {}
        }
    } catch (e: Exception) {
        // a failed health check is ignored
    }
}

/** The block LandingViewModel.loadInitialData launches: kind 0 the health check, any other the cookie check. */
class HealthCheckCoroutine(
    private val viewModel: LandingViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) viewModel.checkHealth() else viewModel.checkCookiesEnabled()
    }
}
