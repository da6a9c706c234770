// Facade: notification state through the real NotificationManagerCompat; the Instant Apps install prompt (GMS, not served) does nothing.
package platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

object PlatformHelper {
    @JvmStatic fun from(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

    @JvmStatic fun showInstallPrompt(activity: Activity, postInstallIntent: Intent, referrer: String): Boolean = false
}
