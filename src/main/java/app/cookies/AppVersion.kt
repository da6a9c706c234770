package app.cookies

/**
 * The delete-account dialog variant, matched by value against KEY_DELETE_ACCOUNT_VERSION (the
 * remote config's delete_account_dialog_version); VERSION_A is the fallback.
 */
enum class AppVersion(@JvmField val value: String) {
    VERSION_A("A"),
    VERSION_B("B"),
}
