/*
 * One shared instance, guaranteed by the private constructor; toString returns the state's name as
 * a fixed string.
 */
package app.referral;

/** The referral tutorial panel is shown. */
public final class ShowTutorialState extends ReferralsEvent {
    public static final ShowTutorialState INSTANCE = new ShowTutorialState();

    private ShowTutorialState() {
        super();
    }

    @Override
    public final String toString() {
        return "ShowTutorialState";
    }
}
