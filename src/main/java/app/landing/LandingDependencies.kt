package app.landing

/**
 * What the landing and onboarding email checks use: the app's API, the auth lookups
 * (AuthRepository), the preferences (AuthPreferences) and the user store (UserRepository).
 */
class LandingDependencies(
    @JvmField val api: Any?,
    @JvmField val authRepository: Any?,
    @JvmField val state: Any?,
    @JvmField val userStore: Any?,
) {
    val preferences: Any? get() = state
}
