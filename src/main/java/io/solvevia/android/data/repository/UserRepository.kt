/*
 * Declares the suspend contract for authentication, link checks, user and account settings, email
 * account deletion and stats. User and stats data come back through channels from the observe
 * calls, while many of the other calls return a typed response.
 */
package io.solvevia.android.data.repository

import io.solvevia.android.data.entity.AuthCheckResponse
import io.solvevia.android.data.entity.AuthConsentResponse
import io.solvevia.android.data.entity.AuthResponse
import io.solvevia.android.data.entity.DeleteEmailAccountCheckResponse
import io.solvevia.android.data.entity.DeleteEmailAccountResponse
import io.solvevia.android.data.entity.MagicLinkResponse
import io.solvevia.android.data.entity.ReconnectCheckResponse
import io.solvevia.android.data.entity.SettingsAccountName
import io.solvevia.android.data.entity.SettingsEmailName
import io.solvevia.android.data.entity.SettingsResponse
import io.solvevia.android.data.entity.Stats
import io.solvevia.android.data.entity.User
import kotlinx.coroutines.channels.ReceiveChannel

interface UserRepository {

  suspend fun checkAuth(token: String): AuthCheckResponse

  suspend fun checkMagicLink(token: String): ReconnectCheckResponse

  suspend fun checkLongLink(token: String): ReconnectCheckResponse

  /**
   * This overload returns nothing, unlike fetchUser(userId), which hands back the User.
   */
  suspend fun fetchUser()

  suspend fun fetchUser(userId: String): User

  suspend fun updateUserSettings(token: String, settings: SettingsEmailName, enabled: Boolean)

  suspend fun updateUser(token: String, name: String, number: Int)

  suspend fun observeUser(): ReceiveChannel<User>

  suspend fun saveUser(user: User)

  /**
   * The result is nullable, so callers must handle the case where no user is returned.
   */
  suspend fun getUser(): User?

  suspend fun auth(
    email: String,
    password: String,
    otp: String? = null,
    consent: String? = null,
    consentVersion: String? = null,
    mobile_os: String? = null,
    mobile_os_token: String? = null
  ): AuthResponse

  /**
   * Only accessToken is required; consent, its version and the mobile_os pair default to null, as
   * in auth.
   */
  suspend fun sendConsent(
    accessToken: String,
    consent: String? = null,
    consentVersion: String? = null,
    mobile_os: String? = null,
    mobile_os_token: String? = null
  ): AuthConsentResponse

  suspend fun sendMagicLink(
    email: String,
    trackingID: String
  ): MagicLinkResponse

  /**
   * value is typed Any, so nothing here checks that it matches the chosen setting.
   */
  suspend fun updateAccountSettings(
    settings: SettingsAccountName,
    value: Any
  ): SettingsResponse

  suspend fun deleteEmailAccount(email: String): DeleteEmailAccountResponse

  /**
   * Takes an emailAccountDeletionId and a token, rather than the email that deleteEmailAccount
   * takes.
   */
  suspend fun checkDeleteEmailAccount(
    emailAccountDeletionId: String,
    token: String
  ): DeleteEmailAccountCheckResponse

  /**
   * Observe user stats
   */
  suspend fun observeUserStats(): ReceiveChannel<Stats?>

  suspend fun fetchUserStats()
}
