package events

/** The user properties sent to the analytics services; [key] is the property name. */
enum class AuthProvider(val key: String) {
    FIRST_PROVIDER("first_provider"),
    SOURCE("utm_source"),
    MEDIUM("utm_medium"),
    CAMPAIGN("utm_campaign"),
    SUPPORT("utm_support"),
    CID("cid"),
    REFERRER("referrer"),
}
