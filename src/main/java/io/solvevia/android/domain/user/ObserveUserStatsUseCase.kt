/*
 * Declares a suspending call that returns a channel of nullable stats.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.Stats
import kotlinx.coroutines.channels.ReceiveChannel

interface ObserveUserStatsUseCase {

    suspend fun execute(): ReceiveChannel<Stats?>
}
