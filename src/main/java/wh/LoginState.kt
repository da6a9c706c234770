/*
 * Keeps the variant string given at construction and returns it unchanged from state.
 */
package wh

/** The login flow variant ("A" to "E") a screen is shown in. */
class LoginState(private val variant: String) {
    fun state(): String = variant
}
