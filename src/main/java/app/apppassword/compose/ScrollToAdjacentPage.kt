/*
 * Moves a pager one page back in case 0, or one page forward in any other case, and does nothing
 * at either end.
 */
package app.apppassword.compose

import kotlinx.coroutines.CoroutineScope

class ScrollToAdjacentPage(private val state: PagerState, private val caseIndex: Int) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Both bounds are checked first, so scrollToPage is never asked for a page below 0
                // or at pageCount or beyond.
                if (state.currentPage - 1 >= 0) {
                    state.scrollToPage(state.currentPage - 1)
                }
            }
            else -> {
                if (state.currentPage + 1 < state.pageCount) {
                    state.scrollToPage(state.currentPage + 1)
                }
            }
        }
    }
}
