// Stand-in for GMS measurement's remote event interceptor under its minified name.
package com.google.android.gms.internal.measurement;

public interface u0_2 {
    void i(long time, android.os.Bundle extras, String origin, String name) throws android.os.RemoteException;
}
