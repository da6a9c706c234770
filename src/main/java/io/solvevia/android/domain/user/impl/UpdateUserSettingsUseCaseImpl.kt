/*
 * Forwards a boolean email setting for the given address to the repository, on the caller's
 * context, and returns nothing.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.SettingsEmailName
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.UpdateUserSettingsUseCase

class UpdateUserSettingsUseCaseImpl(
    private val userRepository: UserRepository
) : UpdateUserSettingsUseCase {

    override suspend fun execute(email: String, name: SettingsEmailName, value: Boolean) {
        userRepository.updateUserSettings(email, name, value)
    }
}
