/*
 * Calls the user API with a JWT on the repository's IO dispatcher and packs the response's token,
 * user, status and stats into a ReconnectResult, or returns ReconnectNotNeeded.
 */
package app.flow

import app.account.UserApiCoroutine
import app.account.UserRepositoryImpl as UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReconnectUseCase (private val repository: UserRepository) {

    constructor(
        repository: UserRepository,
        coroutineDispatcher: CoroutineDispatcher,
        variant: Int
    ) : this(repository)

    suspend fun reconnect(solveViaJwt: String?, refreshToken: String?) = when {
        // No call is made when the JWT is null or a refresh token is present. Only a non-null JWT
        // with a null refresh token reaches the API.
        solveViaJwt == null || refreshToken != null -> ReconnectNotNeeded
            else -> {
                val response = withContext(repository.ioDispatcher) {
                    UserApiCoroutine(solveViaJwt, repository).bindingFactoryCoroutine()
                }

                // A null result or a null user throws here.
                val user = response.result?.user!!
                ReconnectResult(
                    response.result.token,
                    user,
                    response.result.status,
                    response.result.stats
                )
            }
    }

}
