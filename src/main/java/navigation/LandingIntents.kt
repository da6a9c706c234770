/*
 * Chooses the landing activity from a stored preference letter and returns an explicit intent for
 * it; JvmName lets Java callers reach it as AppUtilsKt.createLandingIntent.
 */
@file:JvmName("AppUtilsKt")

package navigation

import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import io.solvevia.android.view.landing.LandingActivity
import io.solvevia.android.view.landing.LandingActivityB
import io.solvevia.android.view.landing.LandingActivityC
import io.solvevia.android.view.landing.LandingActivityD
import io.solvevia.android.view.landing.LandingActivityE

/**
 * The landing screen this user gets: the variant stored under KEY_LANDING_VERSION by the remote
 * config ("A" when unset), as AuthResultActivity picks it.
 */
fun Context.createLandingIntent(): Intent {
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    // The elvis covers a stored null; any value other than B to E, A included, opens
    // LandingActivity. For example, a stored "C" gives LandingActivityC and a stored "F" gives
    // LandingActivity.
    val landing = when (prefs.getString("KEY_LANDING_VERSION", "A") ?: "A") {
        "B" -> LandingActivityB::class.java
        "C" -> LandingActivityC::class.java
        "D" -> LandingActivityD::class.java
        "E" -> LandingActivityE::class.java
        else -> LandingActivity::class.java
    }
    // Only builds the intent; the caller starts it.
    return Intent(this, landing)
}
