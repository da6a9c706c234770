/*
 * One shared instance, guaranteed by the private constructor; toString returns the state's name as
 * a fixed string.
 */
package app.referral;

/** The referral tutorial panel is hidden. */
public final class HideTutorialState extends ReferralsEvent {
    public static final HideTutorialState INSTANCE = new HideTutorialState();

    private HideTutorialState() {
        super();
    }

    @Override
    public final String toString() {
        return "HideTutorialState";
    }
}
