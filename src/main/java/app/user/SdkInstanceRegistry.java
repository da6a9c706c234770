/*
 * Keeps a process-wide table of SDK instances keyed by instance id, capped at five entries, along
 * with the instance registered most recently. register updates both under the shared lock and logs
 * each step. getInstance looks an instance up by id and returns null for an unknown id.
 */
package app.user;

import logging.Logger2;

import model.SdkInstance.InstanceMeta;
import model.SdkInstance;

import app.util3.AppConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dispatch4.DebugLogger;

import kotlin.support.Checks;

public abstract class SdkInstanceRegistry {
    public static final Object lock = new Object();
    public static SdkInstance currentInstance = null;
    public static final LinkedHashMap instances = new LinkedHashMap();

    public static boolean register(SdkInstance sdkInstance) {
        synchronized (lock) {
            DebugLogger defaultInstance = Logger2.shared;
            AppConfig.logWithDefaultLevel(0, ViewFinder.REGISTER_START, 3);
            AppConfig.logWithDefaultLevel(0, ViewFinder.REGISTER_STATE, 3);
            AppConfig.logWithDefaultLevel(
                    0, new ViewFinder(26, sdkInstance), 3);
            Map map = instances;
            // The cap is checked against the stored count. Once five entries are held, even an id
            // already present is rejected. Below the cap, putting an existing id replaces its
            // entry and still returns true.
            if (map.size() >= 5) {
                AppConfig.logWithDefaultLevel(0, ViewFinder.LIMIT_REACHED, 3);
                return false;
            }
            InstanceMeta instanceMeta = sdkInstance.instanceMeta;
            currentInstance = sdkInstance;
            map.put(instanceMeta.instanceId, sdkInstance);
        }
        return true;
    }

    public static SdkInstance getInstance(String str) {
        Checks.checkNotNull("appId", str);
        return (SdkInstance) instances.get(str);
    }
}
