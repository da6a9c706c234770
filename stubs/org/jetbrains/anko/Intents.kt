// Facade of Anko's intent helpers (Anko is not served): the called members, handed on to the Android SDK.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).putExtras(bundleOf(*params))

inline fun <reified T : Any> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(intentFor<T>(*params))

fun Context.browse(url: String, newTask: Boolean = false): Boolean = try {
    val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    true
} catch (e: android.content.ActivityNotFoundException) {
    false
}
