// Stand-in for MoEngage push's helper (not served here): a payload is MoEngage's when it carries "push_from" = "moengage".
package messaging

import android.os.Bundle

class PushHelper(val kind: Int) {
    fun isPushPayload(payload: Bundle): Boolean = payload.getString("push_from") == "moengage"

    companion object {
        @JvmField var instance: PushHelper? = null
    }
}
