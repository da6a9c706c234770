/*
 * Mode 0 rebuilds a pager state from a saved list, taking the page index and offset fraction from
 * its first two elements and reading the page count lazily from its third. Any other mode casts
 * the value to l0_2 and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.apppassword.compose

import androidx.compose.foundation.pager.DefaultPagerState as e_2
import z1.l0_2

class PageInfoMapper(
    private val mode: Int,
) : (Any?) -> Any? {

    companion object {
        val MAPPER = PageInfoMapper(0)
        val INFO_CONSUMER = PageInfoMapper(1)
    }

    override operator fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val list = value as List<*>
                return e_2(
                    list[0] as Int,
                    list[1] as Float,
                    { PageItemsSupplier(0, list)() as Int }
                )
            }
            else -> {
                value as l0_2
                return Unit
            }
        }
    }
}
