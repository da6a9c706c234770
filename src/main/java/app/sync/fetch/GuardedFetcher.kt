/*
 * Runs one fetch while holding a permit of the shared semaphore, which bounds how many fetches run
 * at once. The work is a MultiCaseLambda built with 16 and this fetcher.
 */
package app.sync.fetch

import app.analytics3.MultiCaseLambda
import app.options.FetchOptions
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class GuardedFetcher(
    val source: FetchSource,
    val scheduler: FetchOptions,
    val limiter: Semaphore,
) {
    suspend fun fetchGuarded(): FetchResult {
        // Acquired outside the try, so a cancelled wait never releases a permit it did not get.
        // The finally releases the permit even when the cast throws.
        limiter.acquire()
        try {
            return withContext(EmptyCoroutineContext) { MultiCaseLambda(16, this@GuardedFetcher).invoke() as FetchResult }
        } finally {
            limiter.release()
        }
    }
}
