// Stand-ins: the item-list pieces of AppPasswordComposeLambda's list kind (a library class merged into the app): they collect items and draw nothing.
package app.apppassword.compose

import androidx.compose.runtime.Composer

/** The scope the list content runs in. */
interface LayoutScope

/** The items a builder adds. */
class ItemState

/** Fills a collector with items. */
fun interface ItemBuilder {
    operator fun invoke(collector: ItemCollector)
}

/** Collects the items the builder adds. */
class ItemCollector {
    val items: MutableList<Any?> = mutableListOf()

    @Suppress("UNUSED_PARAMETER")
    fun Content(state: ItemState, composer: Composer, changed: Int) {}
}
