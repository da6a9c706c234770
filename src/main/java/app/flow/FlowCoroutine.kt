/*
 * Runs one of several suspend jobs for its owner, chosen by kind when the block is invoked. The
 * owner, and for kind 6 the extra value, are cast to what that kind needs, so callers must pass
 * matching types. Kind 7 swallows any failure into an error log line, and kind 17 returns a failed
 * send as a value instead of throwing.
 */
package app.flow

import android.widget.EditText
import androidx.compose.runtime.MutableState
import app.account.UserRepositoryImpl
import app.account.syncStats
import app.dispatch4.DebugLogger
import app.sharing.StatsViewModel
import channels.Result
import channels.StateMachine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's merged suspend block, launched in a scope or run blocking; [kind] picks what it runs for [owner]:
 * 6 a field's focus followed into a visible flag, 7 the stats screen's load (user, stats, the treat worker watched, then the display), 17 a pre-draw signal sent.
 */
class FlowCoroutine(
    private val owner: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The form the callers build: the continuation is the coroutine machinery's, unused here. */
    constructor(owner: Any?, continuation: Continuation<*>?, kind: Int) : this(owner, kind)

    /** The form with a second captured value ([extra]). */
    constructor(owner: Any?, extra: Any?, continuation: Continuation<*>?, kind: Int) : this(owner, kind) {
        // Runs after the initializer of extra, which belongs to the primary constructor, so this
        // value is not overwritten by null.
        this.extra = extra
    }

    private var extra: Any? = null

    /**
     * An unknown kind throws IllegalArgumentException naming it.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        @Suppress("UNCHECKED_CAST")
        6 -> followFocus(owner as EditText, extra as MutableState<Boolean>)
        7 -> loadStats(owner as StatsViewModel)
        // runCatching turns a failed send into its Throwable, so the Result holds either Unit or
        // the error.
        17 -> Result(runCatching { (owner as StateMachine<Any?>).channel.send(Unit) }.fold({ Unit }, { it }))
        else -> throw IllegalArgumentException("kind $kind")
    }

    /** The list under [input] shows while the field has the focus. */
    private fun followFocus(input: EditText, visible: MutableState<Boolean>) {
        // Sets the flag from the current focus first, since the listener only hears later changes.
        visible.value = input.hasFocus()
        // Replaces any focus listener the field had before.
        input.setOnFocusChangeListener { _, hasFocus -> visible.value = hasFocus }
    }

    private suspend fun loadStats(viewModel: StatsViewModel) {
        try {
            val repository = viewModel.scope.c as UserRepositoryImpl
            val user = repository.loadUser()
            viewModel.user = user
            // The user was stored first, so it stays set even if this step throws.
            val stats = withContext(Dispatchers.IO) { repository.syncStats() }
            viewModel.display = stats.toDisplay()
            // A finished treat run refreshes the display again (StatsDisplayObserver).
            viewModel.workInfoLiveData?.observeForever(viewModel.userObserver)
            // user may be null, and then the name and partner code go through as null.
            viewModel.refreshDisplay(viewModel.display, user?.firstName, user?.partnerCode)
        } catch (e: Exception) {
            // Called with no arguments, so the error line holds only the place of this call, not
            // the exception.
            DebugLogger.report()
        }
    }
}
