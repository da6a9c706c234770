// Stand-in for a MoEngage push action model (not served here), kept beside the app since it extends TaggedHolder: holds its values.
package app.pushactions;

import app.core2.TaggedHolder;
import org.json.JSONObject;

public final class RemindLaterAction extends TaggedHolder {
    public final int remindAfterHours;
    public final int remindTomorrowAt;

    public RemindLaterAction(TaggedHolder action, int remindAfterHours, int remindTomorrowAt) {
        // Builds the base from the given action's pair, with second as the JSONObject and first as
        // the string; either cast throws ClassCastException on another type.
        super((JSONObject) action.second, (String) action.first);
        // Both ints are stored as given, with no range check.
        this.remindAfterHours = remindAfterHours;
        this.remindTomorrowAt = remindTomorrowAt;
    }
}
