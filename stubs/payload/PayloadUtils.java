// Stand-in for MoEngage pushbase's payload preparation (not served here): leaves the bundle as it is.
package payload;

import android.os.Bundle;

public final class PayloadUtils {
    private PayloadUtils() {
    }

    public static void prepare(Bundle payload) {
    }
}
