/*
 * Declares updating the user's first name, last name and birth year.
 */
package io.solvevia.android.domain.user

interface UpdateUserUseCase {

    suspend fun execute(firstName: String, lastName: String, birthYear: Int)
}
