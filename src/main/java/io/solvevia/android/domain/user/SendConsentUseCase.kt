/*
 * Declares a suspending operation that sends consent for a given id.
 */
package io.solvevia.android.domain.user

interface SendConsentUseCase {

    suspend fun execute(id: String)
}
