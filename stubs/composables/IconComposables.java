// Stand-in for the MoEngage SDK's encrypted-storage cleaner (not served here): nothing is stored, so nothing is cleared.
package composables;

import android.content.Context;

public final class IconComposables {
    private IconComposables() {
    }

    public static void clearEncryptedData(Context context, model.SdkInstance sdkInstance) {
    }

    public static void checkPayloadForWrite(Context context, model.SdkInstance sdkInstance, String payload) {
    }

    public static void checkPayloadForRead(Context context, model.SdkInstance sdkInstance, String payload) {
    }
}
