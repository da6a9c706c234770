// Facade: androidx.core's ContextCompat.getNoBackupFilesDir under the name the merged class uses.
package compat

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File

object ContextDirs {
    @JvmStatic
    fun noBackupFilesDir(context: Context): File? = ContextCompat.getNoBackupFilesDir(context)
}
