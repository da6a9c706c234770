// Stand-in for the Amplitude SDK's shared-preferences storage (not served here).
package storage

import android.content.Context

class KeyValueStorage(val context: Context, val instanceName: String, val logger: Any?, val prefix: String)
