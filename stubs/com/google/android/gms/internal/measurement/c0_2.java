// Stand-in for GMS measurement's event interceptor interface under its minified name.
package com.google.android.gms.internal.measurement;

public interface c0_2 {
    void e(long time, android.os.Bundle extras, String origin, String name);
}
