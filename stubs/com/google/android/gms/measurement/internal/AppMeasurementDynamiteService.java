// Stand-in for GMS measurement's dynamite service (not served here): its service registry a.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public lb.c1_2 a;
}
