/*
 * Declares updating one named account setting with an untyped value, returning a SettingsResponse.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.SettingsAccountName
import io.solvevia.android.data.entity.SettingsResponse

interface UpdateAccountSettingsUseCase {

    suspend fun execute(
        settings: SettingsAccountName,
        value: Any
    ): SettingsResponse
}
