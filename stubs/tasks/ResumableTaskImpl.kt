// Stand-in for a resumable awaiter of Compose runtime (library internal): resumes its continuation.
package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumableTaskImpl(private val continuation: Continuation<Any?>) : ResumableTask {
    fun resume(value: Any?) = continuation.resume(value)
}
