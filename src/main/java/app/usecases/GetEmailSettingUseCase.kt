package app.usecases

import io.solvevia.android.domain.user.impl.IsLastMailAccountUseCaseImpl
import io.solvevia.android.data.repository.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

/** Whether the mailbox being deleted is the user's last one (the delete dialog's variant). */
class GetEmailSettingUseCase(private val dispatcher: CoroutineDispatcher, private val userRepository: UserRepository) {

    suspend fun execute(): Boolean = IsLastMailAccountUseCaseImpl(userRepository, dispatcher).execute()
}
