/*
 * Runs one of several user-repository operations as a suspend block, picked by an integer kind.
 * The holder is cast to the type that kind expects.
 */
package app.util

import app.account.UserRepositoryImpl
import app.account.refreshUserToken
import app.account.syncReferrals
import app.flow.FeedbackRepository
import app.flow.UserLoader
import app.flow.UserRepositoryHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app's merged suspend block, launched with withContext; [kind] picks what it runs for [holder]:
 * 13 the referrals synced from the server, 23 the stored settings as a Room flow, 25 the user fetched again from the server, 26 the stored user.
 */
class CoroutineStateMachine(
    private val holder: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The form the callers build: the continuation is the coroutine machinery's, unused here. */
    constructor(holder: Any?, continuation: Continuation<*>?, kind: Int) : this(holder, kind)

    /**
     * The holder's runtime type must match the kind, or the cast throws ClassCastException, and an
     * unknown kind throws IllegalArgumentException. Kinds 13, 23 and 25 also need the repository
     * to be a UserRepositoryImpl.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        13 -> ((holder as UserRepositoryHolder).userRepository as UserRepositoryImpl).syncReferrals()
        23 -> ((holder as UserRepositoryHolder).userRepository as UserRepositoryImpl).settingsFlow()
        25 -> ((holder as FeedbackRepository).repository as UserRepositoryImpl).refreshUserToken()
        // Kind 26 calls loadUser on the repository as UserLoader declares it, with no further
        // cast.
        26 -> (holder as UserLoader).repository.loadUser()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
