/*
 * Answers whether the stored user holds exactly one mail account, loading the user through the
 * repository on the injected dispatcher.
 */
package app.usecases

import app.account.UserRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Whether the mailbox being deleted is the user's last one (the delete dialog's variant). */
class GetEmailSettingUseCase(private val dispatcher: CoroutineDispatcher, private val userRepository: UserRepositoryImpl) {

    // As IsLastMailAccountUseCaseImpl: exactly one account; throws while no user is stored.
    suspend fun execute(): Boolean = withContext(dispatcher) {
        // A missing user is an error here, not a false answer.
        val user = userRepository.loadUser() ?: throw IllegalStateException("No user present")
        // Zero accounts and several accounts both give false.
        user.accounts.size == 1
    }
}
