/*
 * Returns the same fixed message each time it is invoked, reporting that the encrypted storage
 * module was not found; INSTANCE is the shared instance.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MissingEncryptedStorageHandler extends Lambda implements Function0 {

    public static final MissingEncryptedStorageHandler INSTANCE = new MissingEncryptedStorageHandler(0);

    @Override
    public final Object invoke() {
        return "Core_EncryptedStorageManager loadHandler() : Encrypted Storage module not found.";
    }

    public MissingEncryptedStorageHandler(int arity) {
        super(arity);
    }
}
