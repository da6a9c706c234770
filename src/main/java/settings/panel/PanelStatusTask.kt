/*
 * Both kinds first reach the UserRepositoryImpl behind the presenter's source. Kind 0 collects
 * userFlow and hands each user to a CollectorAdapter of kind 2; any other kind awaits the
 * account-settings update for the presenter's target and saves the answered user.
 */
package settings.panel

import app.account.UserRepositoryImpl
import app.cards.RepositoryBundle
import app.collect.CollectorAdapter
import app.fragment.args.ActionsPresenter
import app.util2.CallAwaiter
import io.solvevia.android.data.entity.SettingsBody
import io.solvevia.android.data.entity.SettingsEmailName
import io.solvevia.android.view.settings.views.SwitchSettingView
import kotlinx.coroutines.CoroutineScope

/**
 * The settings panel presenter's bodies, chosen by kind: 0 follows the stored user into the panel
 * switch, 1 sends the switch's other state for the presenter's mailbox and stores the user the server
 * answers with. A checked switch means the mailbox is kept out of the panel.
 */
class PanelStatusTask(
    private val presenter: ActionsPresenter,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = (presenter.source as RepositoryBundle).userRepository as UserRepositoryImpl
        if (kind == 0) {
            // collect suspends until the flow ends or the scope is cancelled, so the return runs
            // only then.
            repository.userFlow().collect(CollectorAdapter(2, presenter))
            return
        }
        // Without a fragment in extra, nothing is sent.
        val fragment = presenter.extra as SettingsPanelFragment? ?: return
        // The row's click asks for the other state (the switch follows the stored user once saved).
        val excluded = !(fragment.binding.switchSettingExcludePanel as SwitchSettingView).isChecked
        // For example, a checked switch (mailbox kept out) gives excluded false and sends
        // IN_FOX_PANEL true, asking to put the mailbox back.
        val body = SettingsBody(SettingsEmailName.IN_FOX_PANEL.value, !excluded)
        val user = CallAwaiter.await(
            repository.api.updateAccountSettings(repository.preferencesManager.accessToken, presenter.target as String, body)
        )
        repository.saveUser(user)
    }
}
