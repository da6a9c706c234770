// Stand-in for Play Services measurement's minified control value (not served here).
package com.google.android.gms.internal.measurement;

public final class r_2 implements o_2 {
}
