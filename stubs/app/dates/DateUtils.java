// Stand-in for the MoEngage SDK's id helper (not served here): a fresh random batch id.
package app.dates;

import java.util.UUID;

public final class DateUtils {
    private DateUtils() {
    }

    public static String newBatchId() {
        return UUID.randomUUID().toString();
    }
}
