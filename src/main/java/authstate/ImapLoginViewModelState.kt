/*
 * State hierarchy of the IMAP login view model. Because it is sealed, a when over it can be
 * exhaustive.
 */
package authstate

/** The state of the web flow's IMAP login view model; it starts in Loading. */
sealed class ImapLoginViewModelState {
    object Loading : ImapLoginViewModelState()
}
