/*
 * Implements no tracking interface; key is the sent string, and SOURCE through SUPPORT add a utm_
 * prefix.
 */
package events

/** The user properties set on the analytics services, under their keys. */
enum class UserProperty(val key: String) {
    FIRST_PROVIDER("first_provider"),
    SOURCE("utm_source"),
    MEDIUM("utm_medium"),
    CAMPAIGN("utm_campaign"),
    SUPPORT("utm_support"),
    CID("cid"),
    REFERRER("referrer"),
    AGE_RANGE("age_range"),
}
