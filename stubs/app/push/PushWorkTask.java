// Stand-in for MoEngage pushbase's push worker task (not served here): keeps its payload.
package app.push;

import android.content.Context;
import android.os.Bundle;
import model.SdkInstance;

public final class PushWorkTask implements Runnable {
    public final SdkInstance sdkInstance;
    public final Context context;
    public final Bundle payload;

    public PushWorkTask(SdkInstance sdkInstance, Context context, Bundle payload) {
        this.sdkInstance = sdkInstance;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
