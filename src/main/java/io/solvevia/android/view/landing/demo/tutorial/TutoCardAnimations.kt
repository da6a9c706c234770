/*
 * Helpers for the tutorial cards: a preference key, a flag setter that also logs, and two view
 * animations that time the bubble's text and tip.
 */
package io.solvevia.android.view.landing.demo.tutorial

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The keys the tutorials store once the user has gone through them. */
object FoxConstants {
    const val INTRO_YES = "KEY_INTRO_YES"
}

/**
 * Stores, in the app's preferences, that the user went through the intro step [key]; [label] says
 * which one, for the log.
 */
fun Context.acceptEntry(key: String, label: String) {
    // apply updates the preferences in memory at once and writes to disk in the background, so the
    // flag is readable right after this call.
    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(key, true).apply()
    android.util.Log.i("TutoCard", label)
}

/**
 * Fades the bubble's text in, then runs [onEnd] once it has been shown for a while. The wait runs
 * in the caller's coroutine, so it is cancelled with it.
 */
suspend fun TextView.animateBubbleContent(onEnd: () -> Unit) {
    alpha = 0f
    animate().alpha(1f).setDuration(500L).start()
    // The child coroutine shares the caller's job, and this function returns without waiting for
    // it. The 2500 ms count from the start of the 500 ms fade, so the text stays fully shown for
    // about 2000 ms before onEnd.
    CoroutineScope(currentCoroutineContext()).launch {
        delay(2500L)
        onEnd()
    }
}

/** Pops the bubble's tip in. */
fun View.animateTip() {
    scaleX = 0f
    scaleY = 0f
    // The tip starts after 300 ms and is at full size at 600 ms.
    animate().scaleX(1f).scaleY(1f).setStartDelay(300L).setDuration(300L).start()
}
