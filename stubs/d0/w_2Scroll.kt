// Stand-in for LazyListState.scrollToItem under its minified name: records the item index and offset.
package d0

/**
 * Only records both values and never suspends, unlike LazyListState.scrollToItem, which scrolls
 * and lays the list out again.
 */
suspend fun w_2.i(index: Int, offset: Int) {
    this.index = index
    this.offset = offset
}
