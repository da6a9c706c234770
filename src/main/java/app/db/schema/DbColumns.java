/*
 * Lists the column names of seven tables, each starting with _id; being abstract, the class cannot
 * be instantiated and only holds these constants.
 */
package app.db.schema;

public abstract class DbColumns {
    /**
     * Property rows carry a datatype column next to their value, while the key-value columns carry
     * a timestamp instead.
     */
    public static final String[] PROPERTY_COLUMNS = {
            "_id",
            "name",
            "value",
            "last_tracked_time",
            "datatype",
    };

    public static final String[] BATCH_COLUMNS = {
            "_id",
            "batch_data"
    };

    public static final String[] CAMPAIGN_COLUMNS = {
            "_id",
            "campaign_id",
            "ttl"
    };

    public static final String[] EVENT_COLUMNS = {
            "_id",
            "gtime",
            "details"
    };

    public static final String[] ATTRIBUTE_COLUMNS = {
            "_id",
            "attribute_name",
            "attribute_value"
    };

    public static final String[] KEY_VALUE_COLUMNS = {
            "_id",
            "key",
            "value",
            "timestamp"
    };

    public static final String[] CAMPAIGN_PAYLOAD_COLUMNS = {
            "_id",
            "campaign_id",
            "campaign_payload",
            "expiry_time"
    };
}
