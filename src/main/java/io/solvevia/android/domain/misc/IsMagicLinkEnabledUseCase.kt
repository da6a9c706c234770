/*
 * Contract for a suspending check that reports whether magic link is enabled.
 */
package io.solvevia.android.domain.misc

interface IsMagicLinkEnabledUseCase {
    suspend fun execute(): Boolean
}
