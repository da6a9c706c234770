// Stand-in for Google Analytics' client instance (Play Services internals; not served here): keeps its service and callbacks.
package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsInstance {
    private static AnalyticsInstance instance;
    public final Object service;
    public final List<Object> callbacks = new ArrayList<>();

    private AnalyticsInstance(Context context) {
        this.service = context;
    }

    public static synchronized AnalyticsInstance getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsInstance(context);
        }
        return instance;
    }

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }
}
