/*
 * Reuses ConsentStore's sending with PRIVACY in place of TERMS. onPrivacyShown starts it from a
 * Java continuation, and accept is overridden so that callers holding a ConsentStore send the
 * privacy agreement instead.
 */
package consent

import io.solvevia.android.data.entity.AgreementType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher

/** Tells the backend the privacy policy was seen (PUT v3/agreements/privacy). */
class PrivacyStore(users: Any?, dispatcher: CoroutineDispatcher, kind: Int) : ConsentStore(users, dispatcher, kind) {

    fun onPrivacyShown(completion: Continuation<Any?>): Any? =
        suspend { agreementSeen(AgreementType.PRIVACY) }.startCoroutineUninterceptedOrReturn(completion)

    override suspend fun accept() = agreementSeen(AgreementType.PRIVACY)
}
