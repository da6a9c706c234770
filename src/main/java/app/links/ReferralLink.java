/*
 * Holds one shared ReferralLink; the private constructor keeps INSTANCE the only object of this
 * type.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link that opens the Referral target; it carries only the campaign in {@code data}. */
public final class ReferralLink extends TagContext {
    public static final ReferralLink INSTANCE = new ReferralLink();

    private ReferralLink() {
    }
}
