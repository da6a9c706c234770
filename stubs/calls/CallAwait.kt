// Facade: Retrofit's Call.await under the name the merged code calls, with an explicit continuation.
@file:Suppress("UNCHECKED_CAST")

package calls

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import retrofit2.Call
import retrofit2.await

object CallAwait {
    @JvmStatic
    fun await(call: Any?, completion: Continuation<*>): Any? =
        suspend { (call as Call<Any>).await() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any>)
}
