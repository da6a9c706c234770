/*
 * Suspending contract that builds a login URL from an optional email and token.
 */
package io.solvevia.android.domain.web

interface BuildMicrosoftLoginUrlUseCase {

    suspend fun execute(email: String?, token: String?): String
}
