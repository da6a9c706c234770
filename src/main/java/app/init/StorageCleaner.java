/*
 * Wraps one value, which get() returns as-is, and offers two unrelated operations. findMatching
 * filters that value as a list of strings, using the part of an input after its first @.
 * clearEncryptedStorage deletes the encrypted preferences file and other encrypted data, logging
 * each step.
 */
package app.init;

import android.content.Context;

import composables.IconComposables;

import encryption.PreferenceLogLambda;

import kotlin.text.StringsKt;

import logging.Logger2;

import model.SdkInstance;

import providers.ValueProvider;

import storage.StorageLogLambda;

import java.util.ArrayList;
import java.util.List;

public final class StorageCleaner implements ValueProvider {

    /**
     * findMatching needs this to be an Iterable of String. The no-arg constructor stores a plain
     * Object instead.
     */
    public final Object value;

    public StorageCleaner(Object value) {
        this.value = value;
    }

    /**
     * Keeps the entries that j.b0 accepts against the text after the index j.i0 gives for "@". The
     * empty result lm.t_2.a is returned when StringsKt.contains(str, "@", false) fails, or when the only match also
     * passes j.b0 against str itself.
     */
    public List findMatching(String str) {
        if (StringsKt.contains(str, "@", false)) {
            // Only the text after the first @ is used, so "a@b@c" searches for "b@c".
            String substring = str.substring(StringsKt.indexOf(str, "@", 0, false) + 1);
            ym.j.d("substring(...)", substring);
            Iterable iterable = (Iterable) this.value;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (StringsKt.contains((String) obj, substring, false)) {
                    arrayList.add(obj);
                }
            }
            if (arrayList.size() == 1 && StringsKt.contains(str, (CharSequence) lm.l_2.d0(arrayList), false)) {
                return kotlin.collections.EmptyList.INSTANCE;
            }
            return arrayList;
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public void clearEncryptedStorage(Context context, SdkInstance sdkInstance) {
        Logger2 logger2 = sdkInstance.logger;
        Logger2.logDefault(logger2, 0, StorageLogLambda.CLEAR_START, 3);
        try {
            Logger2.logDefault(logger2, 0, StorageLogLambda.CLEAR_START, 3);
            // The inner try lets clearEncryptedData still run when deleting the preferences file
            // fails. The outer catch keeps any other failure from leaving this method.
            try {
                Logger2.logDefault(logger2, 0, StorageLogLambda.DELETE_PREFS, 3);
                Logger2.logDefault(logger2, 0, new PreferenceLogLambda("pref_moe_encrypted", 22), 3);
                context.deleteSharedPreferences("pref_moe_encrypted");
            } catch (Throwable e) {
                logger2.log(1, e, StorageLogLambda.DELETE_PREFS_ERROR);
            }
            IconComposables.clearEncryptedData(context, sdkInstance);
            Logger2.logDefault(logger2, 0, StorageLogLambda.CLEAR_DONE, 3);
        } catch (Throwable e) {
            logger2.log(1, e, StorageLogLambda.CLEAR_ERROR);
        }
    }

    @Override
    public Object get() {
        return this.value;
    }

    public StorageCleaner() {
        this.value = new Object();
    }
}
