package events

/**
 * What the OAuth sign-in tells its screen (OAuthViewModel.events, handled by CollectorAdapter case
 * 19); the cases are in the `login` package.
 */
abstract class AuthEvent
