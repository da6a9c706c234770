package events

/**
 * What the OAuth sign-in tells its screen (ProfileViewModel.state, handled by CollectorAdapter case
 * 19); the cases are in the `login` package.
 */
abstract class AuthEvent
