// Stand-in for Firebase datatransport's SchemaManager (not served here).
package shared

import android.content.Context

class EventSchemaManager(val version: Int, val context: Context, val name: String) {
    companion object {
        @JvmStatic
        val schemaVersion: Int = 7
    }
}
