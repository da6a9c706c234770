// Stand-in for Play Services measurement's minified script value (not served here); i is "undefined".
package com.google.android.gms.internal.measurement;

public interface o_2 {
    o_2 i = new Undefined();

    /** The undefined value. */
    final class Undefined implements o_2 {
    }
}
