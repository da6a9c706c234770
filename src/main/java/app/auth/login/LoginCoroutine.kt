/*
 * Wraps one suspending call so a click handler can launch it: all four values are fixed when the
 * block is built, and invoking it submits them to the view model.
 */
package app.auth.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of step three's continue button (LoginClickListener kind 0): submits the app
 * password, its spaces already dropped, for [email] under the next compose key [index].
 */
class LoginCoroutine(
    private val password: String,
    private val viewModel: LoginViewModel,
    private val index: Int,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the caller uses: the completion it passes (null) is not kept. */
    constructor(password: String, viewModel: LoginViewModel, index: Int, email: String, completion: Continuation<*>?) :
        this(password, viewModel, index, email)

    /**
     * The scope is unused. The block ends when submitAppPassword returns, and any exception it
     * throws reaches the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitAppPassword(index, email, password)
    }
}
