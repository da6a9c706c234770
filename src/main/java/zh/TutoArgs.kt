/*
 * fromBundle reads the PROVIDER_TYPE string, and a bundle without it gives a null provider rather
 * than an error.
 */
package zh

import android.os.Bundle
import androidx.navigation.NavArgs

/** The provider tutorial's arguments, read from the intent extras. */
data class TutoArgs(val provider: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutoArgs = TutoArgs(bundle.getString("PROVIDER_TYPE"))
    }
}
