// Stand-in for Tag Manager's resource parse exception (GMS internal, not served here).
package com.google.android.gms.internal.gtm;

public class zzpi extends Exception {
    public zzpi(String message) {
        super(message);
    }
}
