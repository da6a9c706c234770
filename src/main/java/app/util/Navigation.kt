package app.util

import android.content.Context
import android.content.Intent
import io.solvevia.android.view.splashscreen.SplashScreenActivity

/** Intents of the screens the data layer sends the user back to. */
object Navigation {
    /** The launcher: it routes the user again from the stored state. */
    fun splashIntent(context: Context): Intent = Intent(context, SplashScreenActivity::class.java)
}
