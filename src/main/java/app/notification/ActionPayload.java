/*
 * An immutable holder for a title, an action id and a JSON action object, whose toString prints
 * them as a brace-delimited block of lines.
 */
package app.notification;

import org.json.JSONObject;

public final class ActionPayload {
    public final String title;
    public final String actionId;
    public final JSONObject action;

    public ActionPayload(String title, String actionId, JSONObject action) {
        this.title = title;
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public final String toString() {
        // title and actionId are printed between quotes, action is inserted unquoted through its
        // own toString, and a null field prints as null.
        return "{\n" +
                "\"title\": \"" + title + "\" ,\n" +
                " \"actionId\": \"" + actionId + "\" ,\n" +
                " \"action\": " + action +
                ",\n" +
                "}";
    }
}
