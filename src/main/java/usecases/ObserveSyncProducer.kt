/*
 * Lets ObserveSync serve as a suspending producer block: invoking it with a ProducerScope just
 * runs ObserveSync.run on that scope.
 */
package usecases

import kotlinx.coroutines.channels.ProducerScope
import sync.SyncUpdate
import kotlin.coroutines.Continuation

/** The producer block of the inbox sync channel (u0_2 kind 19): runs [ObserveSync] into it. */
class ObserveSyncProducer(
    private val observeSync: ObserveSync,
    completion: Continuation<*>?,
) : suspend (ProducerScope<SyncUpdate>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<SyncUpdate>) = observeSync.run(scope)
}
