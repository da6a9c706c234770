package app.deletion

import kotlinx.coroutines.CoroutineDispatcher

/** What deleting a mailbox needs: the mail (subscription) and user repositories. */
class DeleteMailboxUseCase(
    val dispatcher: CoroutineDispatcher,
    val mailRepository: Any?,
    val userRepository: Any?
)
