// Stand-in for Compose ui's AndroidClipboardManager (its Android ClipboardManager field is private there).
package platform

import android.content.ClipData
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class PlatformClipboard(@JvmField val clipboardManager: android.content.ClipboardManager) : ClipboardManager {
    override fun setText(annotatedString: AnnotatedString) {
        // Drops span styles, which Compose's clipboard manager encodes into the clip.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }

    override fun getText(): AnnotatedString? =
        clipboardManager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.let { AnnotatedString(it.toString()) }
}
