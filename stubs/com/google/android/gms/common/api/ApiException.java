// Stand-in for GMS's ApiException (not served here): carries the failed status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status a;

    public ApiException(Status status) {
        super(status == null ? null : status.a + ": " + status.b);
        this.a = status;
    }
}
