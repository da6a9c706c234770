/*
 * Declares switching a named email setting on or off, given a token.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.SettingsEmailName

interface UpdateUserSettingsUseCase {

    suspend fun execute(token: String, settings: SettingsEmailName, enabled: Boolean)
}
