/*
 * A no-argument function whose invoke returns a fixed log message saying the geofence module was
 * not found. Callers share the single INSTANCE built in the static block.
 */
package geofence;

import kotlin.jvm.functions.Function0;

import ym.k_2;

public final class GeofenceNotFoundProvider extends k_2 implements Function0 {
    public final static GeofenceNotFoundProvider INSTANCE;

    public GeofenceNotFoundProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return "Core_GeoManager loadHandler() :  Geofence module not found.";
    }

    static {
        INSTANCE = new GeofenceNotFoundProvider(0);
    }
}
