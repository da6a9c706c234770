/*
 * Sends "android" and the app's version name, suspends on Retrofit's await, and returns the status
 * field of the answer.
 */
package repository

import app.util.CommonUtils
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.HealthCheck
import kotlinx.coroutines.CoroutineDispatcher
import io.solvevia.android.data.entity.HealthCheckBody
import retrofit2.Call
import retrofit2.await

/** Asks the backend whether this app version can run (available, maintenance, update required). */
class HealthCheckRequest(@JvmField val api: SolveviaAPI, @JvmField val dispatcher: CoroutineDispatcher) {
    suspend fun status(): HealthCheck {
        val call: Call<HealthCheckBody> = api.getHealthCheck("android", CommonUtils.versionName)
        // await throws on an unsuccessful or empty answer, so failures reach callers as
        // exceptions.
        return call.await().status
    }
}
