/*
 * Keeps one process-wide tracker that remembers which ServiceConnection objects it bound, so that
 * unbinding can find the stored connection and drop its entry. getInstance builds the single
 * instance lazily under a lock. bindService and bindServiceInternal refuse to bind to a package
 * flagged as stopped, then bind, and record the connection unless it is an x_2. unbindService
 * looks the connection up in that shared map, and a tracked entry is removed even when unbinding
 * fails.
 */
package app.connection.tracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import oa.q_2;
import oa.x_2;
import xa.b_2;

public final class ConnectionTracker {
    public static final Object instanceLock = new Object();
    /**
     * Volatile so a thread that reads a non-null instance outside the lock also sees its map,
     * which was assigned before publication.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Filled only by bindServiceInternal, which stores each tracked connection as both key and
     * value.
     */
    public ConcurrentHashMap boundConnections;

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    ConnectionTracker connectionTracker = new ConnectionTracker();
                    // The map is set before the object is published to instance, so no caller of
                    // getInstance can see a tracker with a null map.
                    connectionTracker.boundConnections = new ConcurrentHashMap();
                    instance = connectionTracker;
                }
            }
        }
        ConnectionTracker connectionTracker2 = instance;
        q_2.h(connectionTracker2);
        return connectionTracker2;
    }

    /**
     * Labels the binding with the caller context's class name, which only appears in the
     * duplicate-binding log, and passes no executor, so the plain bindService overload is always
     * used.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap concurrentHashMap = this.boundConnections;
        // x_2 connections and connections that were never recorded are unbound as given, and the
        // listed unbind exceptions are ignored.
        if ((serviceConnection instanceof x_2) || !concurrentHashMap.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        } else {
            try {
                ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
                }
                return;
            } finally {
                // The finally runs after the return as well, so the entry is removed whether
                // unbinding succeeded or threw.
                concurrentHashMap.remove(serviceConnection);
            }
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        int packageFlags;
        ConcurrentHashMap concurrentHashMap = this.boundConnections;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // A package that cannot be found gives flags 0, so the stopped check passes and
                // the bind is still attempted.
                packageFlags = b_2.a(context).a(packageName, 0).flags;
            } catch (PackageManager.NameNotFoundException unused) {
                packageFlags = 0;
            }
            // 0x200000 is ApplicationInfo.FLAG_STOPPED
            if ((packageFlags & 2097152) != 0) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (serviceConnection instanceof x_2) {
            // API 29 and later with an executor use the executor overload; otherwise the classic
            // overload is used and the executor is ignored. These connections are never put in the
            // map.
            return (Build.VERSION.SDK_INT < 29 || executor == null) ? context.bindService(intent, serviceConnection, i) : context.bindService(intent, i, executor, serviceConnection);
        }
        // putIfAbsent returns null on first registration. It returns a different object only when
        // an equal but distinct connection is already stored; the warning is logged, but the older
        // entry is kept.
        ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
        }
        try {
            boolean zBind = (Build.VERSION.SDK_INT < 29 || executor == null) ? context.bindService(intent, serviceConnection, i) : context.bindService(intent, i, executor, serviceConnection);
            if (zBind) {
                return zBind;
            }
            // The two-argument remove deletes the entry only if it still maps to this same
            // connection, so an equal connection recorded earlier by another bind is left alone.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return zBind;
        } catch (Throwable th) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
    }
}
