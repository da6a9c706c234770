// Stand-in for a MoEngage push action model (not served here), kept beside the app since it extends TaggedHolder: holds its values.
package app.pushactions;

import app.core2.TaggedHolder;
import org.json.JSONObject;

public final class TrackAction extends TaggedHolder {
    public final String trackType;
    public final String valueOf;
    public final String value;

    public TrackAction(TaggedHolder action, String trackType, String valueOf, String value) {
        // Builds the base from the given action's pair, with second as the JSONObject and first as
        // the string; either cast throws ClassCastException on another type.
        super((JSONObject) action.second, (String) action.first);
        // The three strings are stored as given, with no null check.
        this.trackType = trackType;
        this.valueOf = valueOf;
        this.value = value;
    }
}
