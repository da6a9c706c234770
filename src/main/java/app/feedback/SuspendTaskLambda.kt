/*
 * Handles one deep link: it finds the link's category, stores the page that category maps to, then
 * either hands a magic or reconnect link to its check activity or runs the enrollment task. The
 * presenter supplies everything: its source holds the user repository, its target parses, and its
 * extra is the activity that received the link.
 */
package app.feedback

import app.account.UserRepositoryImpl
import app.actions.ActionHandler
import app.analytics2.TagContext
import app.auth.dialog.EnrollmentEventTask
import app.core2.MultiHolder
import app.fragment.args.ActionsPresenter
import app.links.MagicLink
import app.links.ReconnectLink
import io.solvevia.android.view.deeplink.CheckDeepLinkActivity
import io.solvevia.android.view.magiclink.check.CheckMagicLinkActivity
import io.solvevia.android.view.reconnect.check.CheckReconnectActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The deep-link presenter's check (kind 1): the link is parsed by the presenter's resolver unless
 * its category is given, the home page it names is stored for home to open, then the stored user
 * decides between home and the magic-link sign-in. A reconnect link goes to the reconnect check instead, a magic
 * link to the magic-link check, which reads the link's code (and error).
 */
class SuspendTaskLambda(
    private val presenter: ActionsPresenter,
    private val link: String,
    private val category: TagContext?,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The presenter's source must be a MultiHolder owning a UserRepositoryImpl, or the casts
        // throw.
        val repository = (presenter.source as MultiHolder).owner as UserRepositoryImpl
        // A category given by the caller skips parsing.
        val parsed = category ?: (presenter.target as ActionHandler).parseDeepLink(link)
        // Stored before either branch, so the page is saved even when the link goes on to a check
        // activity.
        repository.preferencesManager.setDeepLinkPage(presenter.mapCategory(parsed))
        // Anything that is not a MagicLink picks the reconnect check; the choice only matters when
        // the test below passes.
        val check = if (parsed is MagicLink) CheckMagicLinkActivity::class.java else CheckReconnectActivity::class.java
        if (parsed is MagicLink || parsed == ReconnectLink.INSTANCE) {
            (presenter.extra as CheckDeepLinkActivity?)?.run {
                // The full link goes along as the intent's data, and the deep-link activity
                // finishes so back does not return to it.
                startActivity(android.content.Intent(this, check).setData(android.net.Uri.parse(link)))
                finish()
            }
            // Returns even when extra is null and nothing was started, so the enrollment task
            // never runs for these two link types.
            return
        }
        (EnrollmentEventTask(presenter, null, 5) as suspend CoroutineScope.() -> Any?).invoke(scope)
    }
}
