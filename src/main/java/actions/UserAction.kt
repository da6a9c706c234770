/*
 * Names the actions a store can be asked to record; CONSENT is its only constant.
 */
package actions

/** What a screen asks a store to record for the user. */
enum class UserAction {
    CONSENT,
}
