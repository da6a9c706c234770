// Facade: okio's File-to-Path conversion under the name the merged class uses.
package app.push

import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

object PathFactory {
    @JvmStatic fun fromFile(file: File): Path = file.toOkioPath()
}
