/*
 * Saves a push registration id into the repository's PushConfig, taking the context and SDK
 * instance from a UserSettingsSync.
 */
package push.registration;

import android.content.Context;

import androidx.appcompat.widget.o3_2;

import kotlin.support.Intrinsics;

import push.config.PushConfig;

import sdk.SdkInstance;

import sync.UserSettingsSync;

import users.UserRepository;

public final class RegistrationIdSaver {
    public final UserSettingsSync holder;

    public RegistrationIdSaver(UserSettingsSync userSettingsSync) {
        this.holder = userSettingsSync;
    }

    public final void saveRegistrationId(String str) {
        UserSettingsSync userSettingsSync = this.holder;
        Context context = (Context) userSettingsSync.context;
        Object obj = userSettingsSync.sdkInstance;
        // sdkInstance is held as an Object and must be an SdkInstance; otherwise the cast fails
        // before any write.
        Intrinsics.checkParameter("sdkInstance", (SdkInstance) obj);
        o3_2 userRepository = UserRepository.getInstance(context, (SdkInstance) obj).repository;
        // The write runs inside a synchronized block on an object taken from the repository, so it
        // cannot interleave with other code that locks the same object.
        synchronized (((Object) userRepository.e)) {
            ((PushConfig) userRepository.c).config.putString("registration_id", str);
        }
    }
}
