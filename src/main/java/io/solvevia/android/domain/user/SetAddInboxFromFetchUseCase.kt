/*
 * Declares a suspending setter that takes a single boolean add flag.
 */
package io.solvevia.android.domain.user

interface SetAddInboxFromFetchUseCase {

    suspend fun execute(add: Boolean)
}
