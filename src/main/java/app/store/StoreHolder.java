package app.store;

import app.runtime.Store;

public abstract class StoreHolder {
    /**
     * A single Store for the whole process, created when this class first loads. Its provider
     * always yields null.
     */
    public static final Store STORE = new Store(NullProvider.INSTANCE);
}
