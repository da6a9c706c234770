/*
 * Picks between the two help sheets of the web flow.
 */
package app.apppassword.web

/** Which help sheet the web flow opens: IMAP or app password. */
enum class StatsViewType {
    IMAP,
    APWD
}
