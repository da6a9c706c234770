/*
 * Serializable tap action of a suggestion chip. Invoking it hands the chip's name, the target
 * EditText and the optional callback to pickSuggestion.
 */
package app.util

import android.widget.EditText
import suggestions.pickSuggestion

/** A name chip's tap (kind 8): the name goes into [input], through [callback] where it is a Function1. */
class AttachmentChip(
    private val input: EditText,
    private val name: String,
    private val callback: Any?,
    private val kind: Int,
) : () -> Unit, java.io.Serializable {
    override fun invoke() {
        when (kind) {
            // Only kind 8 is handled. Any other kind throws IllegalArgumentException when the chip
            // is tapped, not when the action is built.
            8 -> pickSuggestion(name, input, callback)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
