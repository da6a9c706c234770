/*
 * Supplies the check-inbox screen's initial values for lazy delegates, chosen by kind.
 */
package app.auth.magiclink

import io.solvevia.android.domain.model.UserProviderData

/** The check-inbox screen's first state: no resend asked yet. */
object InboxStateInitializer : () -> Boolean {
    /**
     * Always false.
     */
    override fun invoke(): Boolean = false
}

/** The check-inbox screen's lazy values by kind: 0 the resend timer, 1 the email, 2 the provider data it was opened with. */
class InboxLazyInitializer(private val fragment: MagicLinkCheckInboxFragment, private val kind: Int) : () -> Any {
    /**
     * Every kind other than 0 and 1 gives the provider data.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ResendTimer(fragment)
        1 -> providerData().email
        else -> providerData()
    }

    /**
     * Read from the arguments on each call; nothing is cached here.
     */
    private fun providerData() = fragment.requireArguments().getSerializable("USER_PROVIDER_DATA") as UserProviderData
}
