/*
 * Declares a non-suspending check of an email string that returns a Boolean.
 */
package io.solvevia.android.domain.user

interface IsEmailValidUseCase {
    fun execute(email: String): Boolean
}
