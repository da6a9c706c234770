/*
 * Tracks the attached view between attach and detach. The setter is private, so only these two
 * change it, and a second attach replaces the first view without notice.
 */
package wj

import kotlinx.coroutines.CoroutineDispatcher
import pg.TutoCardRepository

/**
 * Presenter of the swipe tutorial. The screen's steps run only while a view is attached: view is
 * null before attach and after detach.
 */
class TutoCardPresenter(
    val repository: TutoCardRepository,
    val dispatcher: CoroutineDispatcher
) {
    var view: TutoCardView? = null
        private set

    fun attach(view: TutoCardView) {
        this.view = view
    }

    fun detach() {
        view = null
    }
}
