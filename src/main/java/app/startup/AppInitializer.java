package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import io.solvevia.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tracing.TraceSupport;

/**
 * Initializes the {@link Initializer} components listed in the application's metadata. Each
 * component is created after the components it depends on, and only once.
 */
public final class AppInitializer {

    /**
     * Volatile so that a thread taking the unlocked read in getInstance sees a fully built
     * instance published by another thread.
     */
    public static volatile AppInitializer INSTANCE;
    public static final Object lock = new Object();
    // Initializer classes mapped to the objects they created.
    public final HashMap initialized;
    public final Context appContext;
    // Initializer classes found in the metadata.
    public final HashSet discovered;

    public AppInitializer(Context context) {
        // Keeps only the application context, so the shared instance does not hold the context
        // that was passed in.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Only the first call's context is used. Later calls return the same instance whatever context
     * they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (lock) {
                if (INSTANCE == null) {
                    INSTANCE = new AppInitializer(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Finds the metadata entries whose value equals the {@code androidx_startup} string, registers
     * the {@link Initializer} classes they name and initializes them.
     *
     * @param metadata The application's metadata; nothing is done when it is null.
     */
    public final void discoverAndInitialize(Bundle metadata) {
        String androidxStartup = appContext.getString(R.string.androidx_startup);

        if (metadata == null) {
            return;
        }

        try {
            HashSet initializing = new HashSet();
            for (String key : metadata.keySet()) {
                // A value that is not a string reads as null here, so its key is skipped like any
                // other non-matching entry.
                String value = metadata.getString(key, null);
                if (androidxStartup.equals(value)) {
                    // An unknown class name aborts discovery with a StartupException. A found
                    // class that does not implement Initializer is skipped.
                    Class<?> clazz = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        discovered.add(clazz);
                    }
                }
            }

            // All walks share one in-progress set. Components created in an earlier walk come back
            // from the map, so each is created only once.
            for (Class component : (HashSet<Class>) discovered) {
                doInitialize(component, initializing);
            }

        } catch (ClassNotFoundException exception) {
            throw new StartupException(exception);
        }
    }

    /**
     * Internal method to walk the dependency tree and initialize
     *
     * @param component   The {@link Initializer} to initialize.
     * @param initializing A set of components that are currently being initialized.
     *
     * @return The initialized instance.
     */
    public final Object doInitialize(Class component, HashSet initializing) {
        HashMap initialized = this.initialized;
        boolean traceEnabled = TraceSupport.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Meeting a component that is still in progress means a dependency loop, for example A
            // depends on B and B depends on A.
            if (initializing.contains(component)) {
                String message = "Cannot initialize " + component.getName() + "." + " Cycle detected.";
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer initializer =
                            (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            // Dependency results are only stored in the map and are never passed
                            // to create.
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    // create runs only after every dependency has been created. The component
                    // leaves the in-progress set and is recorded only when create returns.
                    result = initializer.create(appContext);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure is wrapped here, including a cycle error or a StartupException
                    // from a nested call. A failure three levels deep therefore arrives wrapped at
                    // each level.
                    throw new StartupException(throwable);
                }
            } else {
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
