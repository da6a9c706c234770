/*
 * Declares a suspending call that returns a channel of nullable users.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.User
import kotlinx.coroutines.channels.ReceiveChannel

interface ObserveUserUseCase {

    suspend fun execute(): ReceiveChannel<User?>
}
