/*
 * Only TFA_ACTIVATED exists, and it can be used anywhere a TfaState is expected.
 */
package tfa

/** Two-factor states of an account. */
enum class TfaStatus : TfaState {
    TFA_ACTIVATED
}
