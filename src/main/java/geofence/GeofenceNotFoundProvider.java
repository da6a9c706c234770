package geofence;

import xm.a_2;

import kotlin.support.k_2;

public final class GeofenceNotFoundProvider extends k_2 implements a_2 {
    public final static GeofenceNotFoundProvider INSTANCE;

    public GeofenceNotFoundProvider(int i) {
        super(i);
    }

    /**
     * Returns the same constant message on every call, so the single INSTANCE can be shared.
     */
    @Override
    public final Object invoke() {
        return "Core_GeoManager loadHandler() :  Geofence module not found.";
    }

    static {
        INSTANCE = new GeofenceNotFoundProvider(0);
    }
}
