// Stand-in for the measurement SDK's consent types (GMS internal, not served here).
package consent

enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE }
