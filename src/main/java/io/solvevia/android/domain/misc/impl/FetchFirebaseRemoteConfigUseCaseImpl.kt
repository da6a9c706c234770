/*
 * Fetches Firebase Remote Config on the IO dispatcher and stores the positions array from one
 * config key in the auth preferences. suspendCoroutine bridges the callback-based Task into a
 * suspend call. Both outcomes of the task resume the continuation, so callers proceed either way.
 * A failed fetch leaves the stored positions as they were.
 */
package io.solvevia.android.domain.misc.impl

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.JsonParser
import io.solvevia.android.BuildConfig
import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.domain.misc.FetchFirebaseRemoteConfigUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FetchFirebaseRemoteConfigUseCaseImpl(
  val preferencesManager: PreferencesManager,
  private val ioDispatcher: CoroutineDispatcher
) : FetchFirebaseRemoteConfigUseCase {

  companion object {
    private const val KEY_SHARING_CARDS_POSITIONS = "sharing_cards_positions"
  }

  override suspend fun execute() {
    withContext(ioDispatcher) {
      suspendCoroutine<Unit> { continuation ->
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
          // Sandbox builds use no interval, others one hour
          b(if (BuildConfig.BUILD_TYPE == "sandbox") {
            0L
          } else {
            // The non-sandbox value works out to 3600 seconds.
            TimeUnit.HOURS.toSeconds(1L)
          })
          a(3L)
        }.build()
        firebaseRemoteConfig.a(configSettings)
        firebaseRemoteConfig.c().addOnCompleteListener { task: Task<Boolean> ->
          if (task.isSuccessful) {
            val json = firebaseRemoteConfig.a(KEY_SHARING_CARDS_POSITIONS)
            json.let {
              // The value must be a JSON object whose positions member is an integer array;
              // {"positions":[2,5]} saves the list [2,5].
              val positions = JsonParser().parse(it).asJsonObject.get("positions")
              preferencesManager.saveSharingCardsPositions(positions.asJsonArray.map { value ->
                value.asInt
              })
            }
            continuation.resume(Unit)
          } else {
            // A failed task still resumes, so execute returns without saving anything.
            continuation.resume(Unit)
          }
        }
      }
    }
  }
}
