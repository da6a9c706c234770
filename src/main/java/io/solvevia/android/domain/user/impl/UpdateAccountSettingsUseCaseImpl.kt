/*
 * Forwards an account setting change, named by a SettingsAccountName, to the repository and
 * returns its SettingsResponse as is.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.entity.SettingsAccountName
import io.solvevia.android.data.entity.SettingsResponse
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.user.UpdateAccountSettingsUseCase

class UpdateAccountSettingsUseCaseImpl(
    private val userRepository: UserRepository
) : UpdateAccountSettingsUseCase {

    /**
     * Because value is typed Any, nothing here checks that it fits the named setting.
     */
    override suspend fun execute(
        name: SettingsAccountName,
        value: Any
    ): SettingsResponse = userRepository.updateAccountSettings(name, value)
}
