// Stand-in for androidx.navigation's navArgs (the navigation library is not served): the args class's fromBundle over the intent extras.
package androidx.navigation

import android.app.Activity
import android.os.Bundle

interface NavArgs

inline fun <reified Args : NavArgs> Activity.navArgs(): Lazy<Args> = lazy {
    Args::class.java.getMethod("fromBundle", Bundle::class.java).invoke(null, intent?.extras ?: Bundle()) as Args
}
