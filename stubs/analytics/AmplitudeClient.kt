// Stand-in for the Amplitude SDK client (not served here): the parts the storage migration reads.
package analytics

import android.content.Context

class AmplitudeClient(val configuration: Configuration, val logger: Any?, val storage: Storage, val identifyInterceptStorage: Storage) {
    class Configuration(val context: Context, val instanceName: String)

    class Storage(val prefix: String)
}
