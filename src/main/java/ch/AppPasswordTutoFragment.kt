package ch

import io.solvevia.android.view.login.apppassword.AppPasswordFragment

/** The app-password tutorial steps in LoginAppPasswordTutoActivity's container (PROVIDER, EMAIL, ADD_INBOX). */
class AppPasswordTutoFragment : AppPasswordFragment()
