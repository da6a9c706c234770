/*
 * Returns the third element as an Int for kind 0, the list size for kind 1, or otherwise the list
 * itself.
 */
package app.apppassword.compose

class PageItemsSupplier(
    private val kind: Int,
    private val items: List<Any?>,
) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> items[2] as Int
            1 -> items.size
            else -> items
        }
    }
}
