/*
 * Declares a suspending lookup from a nullable email to a nullable Account.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.entity.Account

interface GetUserAccountWithEmailUseCase {
    suspend fun execute(email: String?): Account?
}
