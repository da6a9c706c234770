/*
 * Requests a magic link for an email in the device language, and turns the returned status into
 * Success or Error.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.SendMagicLinkUseCase
import java.util.Locale

class SendMagicLinkUseCaseImpl(
    private val userRepository: UserRepository
) : SendMagicLinkUseCase {

    override suspend fun execute(email: String): SendMagicLinkUseCase.Result {
        // Only the default locale's language code is sent, for example "en" for en_US.
        val lang = Locale.getDefault().language
        val status = userRepository.sendMagicLink(email, lang)

        return if (status.done) {
            SendMagicLinkUseCase.Result.Success
        } else {
            SendMagicLinkUseCase.Result.Error
        }
    }
}
