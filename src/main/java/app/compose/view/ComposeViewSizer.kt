/*
 * A one-argument callable whose mode picks the work: mode 0 writes a packed size into
 * composeView's layout params, and any other mode returns composeView for a Context.
 */
package app.compose.view

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Lambda

public class ComposeViewSizer(@JvmField val composeView: ComposeView, @JvmField val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            p1 as w2.j
            updateLayoutSize(p1.a)
        }
        else -> {
            p1 as Context
            composeView
        }
    }

    /**
     * For example, 0x0000006400000032 gives a width of 100 and a height of 50.
     */
    private fun updateLayoutSize(packedSize: Long) {
        // Width is packed in the high 32 bits, height in the low 32 bits
        with (composeView.layoutParams) {
            width = (packedSize shr 32).toInt()
            height = (packedSize and 0xffffffffL).toInt()
            composeView.layoutParams = this
        }
    }

}
