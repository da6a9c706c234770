// Stand-in for GMS's Result (not used from the real library here): anything that carries a Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
