package tfa

/** The two-factor state reported by a provider's page. */
interface TfaState
