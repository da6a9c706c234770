/*
 * Pairs a fixed id with a JSON payload that, unlike the id, can be replaced after construction.
 */
package app.model;

import org.json.JSONObject;

public final class PayloadRecord {
    public final long id;
    public JSONObject payload;

    public PayloadRecord(long id, JSONObject payload) {
        this.id = id;
        this.payload = payload;
    }
}
