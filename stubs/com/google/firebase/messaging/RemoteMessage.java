// Stand-in for Firebase Cloud Messaging's message (not served here): the data payload of a push, as a Bundle of strings.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Keeps every String entry; the library drops its reserved keys.
            if (value instanceof String) data.put(key, (String) value);
        }
        return data;
    }
}
