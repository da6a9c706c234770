/*
 * A single-method interface, so a Kotlin lambda can implement it.
 */
package dialogs

/** Told when the user cancels a loading dialog. */
fun interface DialogCancelListener {
    fun onCancel()
}
