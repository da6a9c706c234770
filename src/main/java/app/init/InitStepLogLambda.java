/*
 * Supplies fixed initialisation-step log messages on demand, picked by type. The stored handler is
 * only null-checked before the text is returned.
 */
package app.init;

import dateutil.DateUtils;

import ym.k_2;

public final class InitStepLogLambda extends k_2 implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final StorageCleaner handler;

    public InitStepLogLambda(StorageCleaner storageCleaner, int type) {
        super(0);
        this.type = type;
        this.handler = storageCleaner;
    }

    @Override
    public final Object invoke() {
        // BackgroundTask uses type 0 at start, 10 and 11 for storage setup and its failure, 4 and
        // 5 for config loading and its failure, and 6 and 9 around listener notification.
        switch (this.type) {
            case 0:
                StorageCleaner storageCleaner = this.handler;
                storageCleaner.getClass();
                return "Core_InitialisationHandler initialiseSdk() : initialisation started";
            case 1:
                StorageCleaner storageCleaner2 = this.handler;
                storageCleaner2.getClass();
                // The version lookup in type 1 and the main-thread check in type 2 run only when
                // invoke() is called, not when the lambda is built.
                return "Core_InitialisationHandler initialiseSdk() : SDK version : " + DateUtils.sdkVersion();
            case 2:
                StorageCleaner storageCleaner3 = this.handler;
                storageCleaner3.getClass();
                return "Core_InitialisationHandler initialiseSdk(): Is SDK initialised on main thread:" +
                        " " + DateUtils.isMainThread();
            case 3:
                StorageCleaner storageCleaner4 = this.handler;
                storageCleaner4.getClass();
                return "Core_InitialisationHandler initialiseSdk() : ";
            case 4:
                StorageCleaner storageCleaner5 = this.handler;
                storageCleaner5.getClass();
                return "Core_InitialisationHandler loadConfigurationFromDisk() ";
            case 5:
                StorageCleaner storageCleaner6 = this.handler;
                storageCleaner6.getClass();
                // Types 4 and 5 return identical text. BackgroundTask logs 5 together with the
                // caught Throwable, which is what tells them apart.
                return "Core_InitialisationHandler loadConfigurationFromDisk() ";
            case 6:
                StorageCleaner storageCleaner7 = this.handler;
                storageCleaner7.getClass();
                return "Core_InitialisationHandler onSdkInitialised(): will notify listeners";
            case 7:
                StorageCleaner storageCleaner8 = this.handler;
                storageCleaner8.getClass();
                return "Core_InitialisationHandler onSdkInitialised() : Notifying initialisation " +
                        "listeners";
            case 8:
                StorageCleaner storageCleaner9 = this.handler;
                storageCleaner9.getClass();
                return "Core_InitialisationHandler onSdkInitialised() : ";
            case 9:
                StorageCleaner storageCleaner10 = this.handler;
                storageCleaner10.getClass();
                // Types 8 and 9 also return the same text as each other.
                return "Core_InitialisationHandler onSdkInitialised() : ";
            case 10:
                StorageCleaner storageCleaner11 = this.handler;
                storageCleaner11.getClass();
                return "Core_InitialisationHandler setUpStorage() :";
            // Type 11 and any unlisted type land here. They give the setUpStorage() text without
            // the colon that type 10 has.
            default:
                StorageCleaner storageCleaner12 = this.handler;
                storageCleaner12.getClass();
                return "Core_InitialisationHandler setUpStorage() ";
        }
    }
}
