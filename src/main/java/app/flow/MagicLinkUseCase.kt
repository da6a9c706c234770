/*
 * Requests a magic-link email through the repository on its IO dispatcher, passing the device's
 * default language code. The response's done flag is then mapped to MagicLinkSent or
 * MagicLinkPending.
 */
package app.flow

import app.account.sendMagicLink
import app.account.UserRepositoryImpl as UserRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MagicLinkUseCase {

    val repository: UserRepository

    constructor(
        ioDispatcher: CoroutineDispatcher,
        repository: UserRepository
    ) {
        this.repository = repository
    }

    constructor(repository: UserRepository) {
        this.repository = repository
    }

    /**
     * The language comes from the default locale, for example "fr" for a French locale.
     */
    suspend fun requestMagicLink(email: String) = Locale.getDefault().language.let { language ->
        when (
            withContext(repository.ioDispatcher) {
                repository.sendMagicLink(email, language)
            }.done
        ) {
            true -> MagicLinkSent
            false -> MagicLinkPending
        }
    }
}
