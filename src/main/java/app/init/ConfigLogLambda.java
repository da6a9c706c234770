/*
 * Builds one of two initialisation log messages lazily, chosen by type, from the stored handler
 * and SDK instance.
 */
package app.init;

import model.SdkInstance;

import ym.k_2;

public final class ConfigLogLambda extends k_2 implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final StorageCleaner handler;
    public final SdkInstance sdkInstance;

    public ConfigLogLambda(StorageCleaner storageCleaner, SdkInstance sdkInstance, int type) {
        super(0);
        this.type = type;
        this.handler = storageCleaner;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public final Object invoke() {
        // Type 0 reports a rejected instance together with its app id. Any other type appends the
        // init config through string concatenation, which uses its toString().
        switch (this.type) {
            case 0:
                StorageCleaner storageCleaner = this.handler;
                // getClass() throws NullPointerException when the handler is null.
                storageCleaner.getClass();
                return ("Core_InitialisationHandler initialiseSdk() : Max instance count reached, " +
                        "rejecting instance. App-id: ").concat(this.sdkInstance.instanceMeta.appId);
            default:
                StorageCleaner storageCleaner2 = this.handler;
                storageCleaner2.getClass();
                return "Core_InitialisationHandler initialiseSdk() : Config: " + this.sdkInstance.initConfig;
        }
    }
}
