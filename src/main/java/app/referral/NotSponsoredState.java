/*
 * One shared instance, guaranteed by the private constructor; toString returns the state's name as
 * a fixed string, not an object address.
 */
package app.referral;

/** The user has sponsored no one yet: the page shows its empty state. */
public final class NotSponsoredState extends ReferralsEvent {
    public static final NotSponsoredState INSTANCE = new NotSponsoredState();

    private NotSponsoredState() {
        super();
    }

    @Override
    public final String toString() {
        return "NotSponsoredState";
    }
}
