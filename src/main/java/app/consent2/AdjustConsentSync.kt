/*
 * Persists the consent flags, then forwards them to Adjust as granular sharing options, an online
 * or offline mode and a measurement consent, and finally dismisses the cookies dialog. The save
 * runs on the IO dispatcher and finishes before any Adjust call, so Adjust only hears about
 * choices after they are stored. An exception anywhere in the try block skips the remaining Adjust
 * calls but still reaches the dismissal. The class wraps the same function as a suspend block with
 * a scope argument so it can be launched as a coroutine.
 */
package app.consent2

import app.auth3.AuthPreferences
import app.cleaning.ComponentHolder2
import app.consent.ConsentSaveCoroutine
import app.rollback.RollbackPresenter as CookiesPresenter
import app.dispatch4.TypedWrapper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.android.gms.internal.measurement.z3_2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Saves the consent choices, mirrors them to Adjust, then closes the cookies dialog.
suspend fun adjustConsentSync(
    context: CookiesPresenter,
    analyticsConsent: Boolean,
    adStorageConsent: Boolean,
    adPersonalizationConsent: Boolean,
    showOnboarding: Boolean,
    showCookiesBanner: Boolean
) {
    // The try covers the save and every Adjust call, so an exception from the save skips all
    // Adjust updates.
    try {
        // Both collaborators come out of the presenter's dependency by cast; a dependency of
        // another type throws ClassCastException, which the catch swallows, so nothing is saved.
        val holder = ComponentHolder2(
            (context.dependency as z3_2).b as TypedWrapper,
            (context.dependency as z3_2).c as AuthPreferences,
            Dispatchers.IO, 0
        )
        // withContext suspends until the save block returns, which keeps the stored preferences
        // ahead of the Adjust updates below.
        withContext(
            Dispatchers.IO,
            ConsentSaveCoroutine(
                holder,
                analyticsConsent,
                adStorageConsent,
                adPersonalizationConsent,
                showOnboarding,
                showCookiesBanner, null
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
        // An unset key reads as false, which reports eea as "0".
        val isEea = ((context.dependency as z3_2).c as AuthPreferences).prefs.getBoolean("KEY_IS_EEA", false)
        val adjustConsent = AdjustThirdPartySharing(null)
        // Each option is a "1" or "0" string; for example, ad storage granted and personalization
        // refused sends ad_user_data "1" and ad_personalization "0".
        adjustConsent.addGranularOption("google_dma", "eea", if (isEea) "1" else "0")
        adjustConsent.addGranularOption("google_dma", "ad_user_data", if (adStorageConsent) "1" else "0")
        adjustConsent.addGranularOption("google_dma", "ad_personalization", if (adPersonalizationConsent) "1" else "0")
        Adjust.trackThirdPartySharing(adjustConsent)
        // Refused analytics puts Adjust offline and granted analytics switches it back online, so
        // the mode follows the latest choice.
        if (!analyticsConsent) {
            Adjust.switchToOfflineMode()
        } else {
            Adjust.switchBackToOnlineMode()
        }
        Adjust.trackMeasurementConsent(analyticsConsent)
    } catch (consentException: Exception) {
        // Failures are ignored so that the dialog is still closed.
    }
    // Runs whether or not the try succeeded; a null view skips the dismissal.
    val activeDialog = context.view as CookiesDialogFragment?
    activeDialog?.dismissAndShowDemoOnboarding()
}

/** [adjustConsentSync] as the block the Java click listeners launch on the presenter (the continuation is unused). */
class AdjustConsentSync(
    private val presenter: CookiesPresenter,
    private val analyticsConsent: Boolean,
    private val adStorageConsent: Boolean,
    private val adPersonalizationConsent: Boolean,
    private val showOnboarding: Boolean,
    private val showCookiesBanner: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call only forwards the stored fields.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        adjustConsentSync(presenter, analyticsConsent, adStorageConsent, adPersonalizationConsent, showOnboarding, showCookiesBanner)
}
