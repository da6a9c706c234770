// Facade over Coil's ImageSource under the name the decoder kind uses: hands every call on to the real source.
package app.sync.fetch

import coil.decode.ImageSource
import okio.BufferedSource

class FetchSource(val imageSource: ImageSource) {
    fun openSource(): BufferedSource = imageSource.source()

    fun metadata(): Any? = imageSource.metadata
}
