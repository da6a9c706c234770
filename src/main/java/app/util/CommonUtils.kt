/*
 * Holds the auth module's shared objects, which the app assigns at start-up. It also has helpers
 * that format numbers and sizes and build intents for the auth screens.
 */
package app.util

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.auth3.AuthPreferences
import authapi.AuthApi
import com.albenor.auth.remote.MicrosoftOAuthParam
import io.solvevia.android.App
import java.text.NumberFormat
import java.util.Locale
import tracking.Analytics

/**
 * The auth module's settings, given by App at start (the app, its analytics, preferences, API and
 * the activity that receives an auth result), and the number and intent helpers of its screens.
 */
object CommonUtils {

    /**
     * Reading any of these lateinit fields before the app assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: App
    lateinit var analytics: Analytics
    lateinit var preferences: AuthPreferences
    lateinit var api: AuthApi
    lateinit var resultActivity: Class<*>
    lateinit var versionName: String
    /** The key the auth module's encrypted assets are read with. */
    lateinit var userKey: String
    /**
     * Stays null until assigned and is exposed to Java as a plain field.
     */
    @JvmField
    var oAuthParam: MicrosoftOAuthParam? = null

    /** A count for display, grouped the way the user's locale writes numbers (1 234 or 1,234). */
    @JvmStatic
    fun formatNumber(number: Number): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(number)

    /** A size given in Ko, in the largest unit that keeps it at 1 or more (Ko, Mo, Go, To). */
    @JvmStatic
    fun formatCapacity(context: Context, sizeInKo: Long): String {
        val units = arrayOf("Ko", "Mo", "Go", "To")
        var size = sizeInKo.toDouble()
        var unit = 0
        // Divides by 1000 and stops at the last unit. For example, 1536000 Ko becomes 1536 Mo,
        // then 1.536 Go, shown as 1.5 Go, while 5000000000000 Ko ends at 5000 To.
        while (size >= 1000 && unit < units.size - 1) {
            size /= 1000
            unit++
        }
        val locale = context.resources.configuration.locales[0]
        // Below 1000 the raw long is printed ("999 Ko"). Otherwise one decimal is used, in the
        // first configured locale, so the separator may be a comma.
        return if (unit == 0) "${sizeInKo} ${units[0]}" else String.format(locale, "%.1f %s", size, units[unit])
    }

    /**
     * bundleOf throws IllegalArgumentException for a value type that a Bundle cannot hold.
     */
    @JvmStatic
    fun createIntent(context: Context, activity: Class<*>, extras: Array<out Pair<String, Any?>>): Intent =
        Intent(context, activity).putExtras(bundleOf(*extras))

    /**
     * The type of a user attribute from its value, as the push-marketing SDK numbers them: a date is a
     * timestamp (1), anything else a general attribute (0).
     */
    @JvmStatic
    fun attributeType(value: Any?): Int = if (value is java.util.Date) 1 else 0

    /** The launcher, which a notification or a restart opens (named, so that this shared class does not wait on it). */
    @JvmStatic
    fun createSplashIntent(context: Context): Intent =
        Intent().setClassName(context, "io.solvevia.android.view.splashscreen.SplashScreenActivity")
}
