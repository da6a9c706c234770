// Stand-in for a MoEngage push action model (not served here), kept beside the app since it extends TaggedHolder: holds its values.
package app.pushactions;

import app.core2.TaggedHolder;
import org.json.JSONObject;

public final class ShareAction extends TaggedHolder {
    public final String value;

    public ShareAction(TaggedHolder action, String value) {
        // Builds the base from the given action's pair, with second as the JSONObject and first as
        // the string; either cast throws ClassCastException on another type.
        super((JSONObject) action.second, (String) action.first);
        this.value = value;
    }
}
