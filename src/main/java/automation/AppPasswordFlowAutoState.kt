/*
 * Contract for starting a provider's automated app-password flow.
 */
package automation

/** A provider's controller of the automated app-password flow. */
interface AppPasswordFlowAutoState {
    /**
     * Suspends, so start may wait on I/O before it returns.
     */
    suspend fun start()
}
