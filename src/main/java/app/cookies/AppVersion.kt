package app.cookies

import model.DeleteMailboxType

/**
 * The delete-mailbox dialog variant, matched by value against KEY_DELETE_ACCOUNT_VERSION (the
 * remote config's delete_account_dialog_version); VERSION_A, the plain confirmation, is the fallback.
 */
enum class AppVersion(@JvmField val value: String, @JvmField val type: DeleteMailboxType) {
    VERSION_A("A", DeleteMailboxType.MAILBOX),
    VERSION_B("B", DeleteMailboxType.SAD_UP),
    VERSION_C("C", DeleteMailboxType.SAD_DOWN),
    VERSION_D("D", DeleteMailboxType.WARNING_UP),
    VERSION_E("E", DeleteMailboxType.WARNING_DOWN),
    VERSION_F("F", DeleteMailboxType.WARNING_DOWN_PROTECTION),
    VERSION_G("G", DeleteMailboxType.WARNING_UP_PROTECTION),
    VERSION_H("H", DeleteMailboxType.SAD_DOWN_PROTECTION),
    VERSION_I("I", DeleteMailboxType.SAD_UP_PROTECTION),
}
