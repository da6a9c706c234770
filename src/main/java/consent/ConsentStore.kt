/*
 * Sends the user's agreements to the backend through the API of the user repository held in users,
 * on the given dispatcher. onTermsShown starts agreementSeen(TERMS) from a Java-style continuation
 * and returns either its result or the suspension marker. accept does the same as a suspend call,
 * and PrivacyStore overrides it. agreementSeen does nothing when the loaded user is null or has no
 * token. store handles only CONSENT.
 */
@file:Suppress("UNCHECKED_CAST")

package consent

import actions.UserAction
import app.account.UserRepositoryImpl
import com.albenor.auth.remote.AuthConsentBody
import io.solvevia.android.data.entity.AgreementType
import io.solvevia.android.data.entity.User
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.albenor.auth.remote.AuthConsentResponse
import retrofit2.Call
import retrofit2.await

/**
 * What the user agreed to, told to the backend: the terms seen (PUT v3/agreements/terms; the
 * privacy policy in PrivacyStore) and the data-access consent for a mailbox (PUT auth/consent). users is the user store
 * (app.account.UserRepositoryImpl), which holds the API and the signed-in user.
 */
open class ConsentStore(@JvmField val users: Any?, @JvmField val dispatcher: CoroutineDispatcher, @JvmField val kind: Int) {

    /** Records that the terms page was shown; nothing is sent without a signed-in user. */
    fun onTermsShown(completion: Continuation<Any?>): Any? =
        suspend { agreementSeen(AgreementType.TERMS) }.startCoroutineUninterceptedOrReturn(completion)

    /** Tells the backend the user accepted (saw) the terms. */
    open suspend fun accept() = agreementSeen(AgreementType.TERMS)

    /** Records a user action: CONSENT gives the data-access consent for the email in value. */
    suspend fun store(action: UserAction, value: Any?) {
        // Any other action does nothing, because the when has no else branch.
        when (action) {
            UserAction.CONSENT -> withContext(dispatcher) {
                (repository().api.consent(AuthConsentBody(value as String, language = Locale.getDefault().language)) as Call<AuthConsentResponse>).await()
            }
        }
    }

    protected suspend fun agreementSeen(type: AgreementType) {
        withContext(dispatcher) {
            val repository = repository()
            val token = loadUser(repository)?.token ?: return@withContext
            (repository.api.sendAgreementsSeen(token, type.name.lowercase(Locale.ROOT)) as Call<Unit>).await()
        }
    }

    /**
     * Throws a ClassCastException on the first call, not at construction, if users is not a
     * UserRepositoryImpl.
     */
    private fun repository(): UserRepositoryImpl = users as UserRepositoryImpl

    private suspend fun loadUser(repository: UserRepositoryImpl): User? = repository.loadUser()
}
