/*
 * Two origins for account events; only AUTH events reach the store.
 */
package app.accounts

/** Where an account event comes from; NONE events are logged and not handed to the account store. */
enum class AccountSource {
    NONE,
    AUTH
}
