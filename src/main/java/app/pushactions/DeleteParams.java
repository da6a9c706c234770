// Stand-in for a MoEngage push action model (not served here), kept beside the app since it extends TaggedHolder: holds its values.
package app.pushactions;

import app.core2.TaggedHolder;
import org.json.JSONObject;

public final class DeleteParams extends TaggedHolder {
    public final String navigationType;
    public final String navigationUrl;
    public final android.os.Bundle keyValue;

    public DeleteParams(TaggedHolder action, String navigationType, String navigationUrl, android.os.Bundle keyValue) {
        // Builds the base from the given action's pair, with second as the JSONObject and first as
        // the string; either cast throws ClassCastException on another type.
        super((JSONObject) action.second, (String) action.first);
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        // The same Bundle object is kept rather than copied, so later changes to it show here.
        this.keyValue = keyValue;
    }
}
