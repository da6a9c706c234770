/*
 * Turns application start and stop into SDK events for one SdkInstance. onStart queues an APP_OPEN
 * EventRequest and onStop an APP_CLOSE EventRequest. Both go to the task handler of the controller
 * that ControllerProvider returns for that instance, each wrapping a ControllerTask over the
 * stored context. The other four callbacks only log through the instance's own logger, using
 * LogMessage codes 25 to 28. Any Exception while looking up the controller or queuing is logged
 * through the same logger and not rethrown.
 */
package core.lifecycle;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import controller.ControllerProvider;
import controller.ControllerTask;
import controller.CoreController;
import logging.Logger2;
import sdk.SdkInstance;
import task.EventRequest;

public final class ApplicationLifecycleObserver implements DefaultLifecycleObserver {
    public final Context context;
    public final SdkInstance sdkInstance;

    /**
     * Only sdkInstance goes through ym.j.e. The context is stored as given and reaches each
     * ControllerTask unchanged.
     */
    public ApplicationLifecycleObserver(Context context, SdkInstance sdkInstance) {
        ym.j.e("sdkInstance", sdkInstance);
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ym.j.e("owner", owner);
        Logger2.logWithDefaults(this.sdkInstance.logger, 0, new LogMessage(28, this), 3);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Logger2.logWithDefaults(this.sdkInstance.logger, 0, new LogMessage(26, this), 3);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        ym.j.e("owner", owner);
        Logger2.logWithDefaults(this.sdkInstance.logger, 0, new LogMessage(25, this), 3);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Logger2.logWithDefaults(this.sdkInstance.logger, 0, new LogMessage(27, this), 3);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ym.j.e("owner", owner);
        SdkInstance sdkInstance = this.sdkInstance;
        // Code 29 has no case of its own in LogMessage.invoke and falls to the default branch,
        // which yields the onStart text.
        Logger2.logWithDefaults(sdkInstance.logger, 0, new LogMessage(29, this), 3);
        try {
            CoreController e = ControllerProvider.getController(sdkInstance);
            final Context context = this.context;
            // The request goes to the task handler of the controller's sdkInstance rather than
            // through this observer's field. ControllerTask code 2 here and 1 in onStop, along
            // with the event name, are the only differences between the two paths.
            e.sdkInstance.taskHandler.execute(new EventRequest("APP_OPEN", false, new ControllerTask(e, context, 2)));
        } catch (Exception e2) {
            sdkInstance.logger.log(1, e2, new NativeScriptResult(this, 0));
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        final SdkInstance sdkInstance = this.sdkInstance;
        // Unlike the other callbacks, the entry log here uses NativeScriptResult code 1 rather
        // than a LogMessage.
        Logger2.logWithDefaults(sdkInstance.logger, 0, new NativeScriptResult(this, 1), 3);
        try {
            CoreController e = ControllerProvider.getController(sdkInstance);
            final Context context = this.context;
            e.sdkInstance.taskHandler.execute(new EventRequest("APP_CLOSE", false, new ControllerTask(e, context, 1)));
        } catch (Exception e2) {
            sdkInstance.logger.log(1, e2, new NativeScriptResult(this, 2));
        }
    }
}
