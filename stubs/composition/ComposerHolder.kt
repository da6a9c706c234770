// Stand-in for Compose runtime's Recomposer fields (library internal): lock, state, close cause, frame awaiter.
package composition

import kotlinx.coroutines.flow.MutableStateFlow
import tasks.ResumableTask

class ComposerHolder {
    val lock = Any()
    val state = MutableStateFlow<Any>(RecomposerState.Inactive)
    var closeCause: Throwable? = null
    var awaiter: ResumableTask? = null

    fun takeAwaiter(): ResumableTask? = awaiter.also { awaiter = null }
}
