/*
 * Turns a checkbox change into a two-argument call carrying the row's index.
 */
package app.callbacks

/**
 * An attachment row's checkbox (kind 4): hands the row's [index] and the new checked state to [action]
 * (AttachmentUpdateAction mode 0 replaces that item with a checked or unchecked copy).
 */
class ItemClickLambda(@JvmField val action: (Any?, Any?) -> Unit, @JvmField val index: Int, @JvmField val kind: Int) : xm.c_2<Boolean, Unit> {
    override fun h(checked: Boolean) {
        // The index goes first, boxed, and the checked state second; the kind is never read.
        action(index, checked)
    }
}
