// Stand-in for Play Services measurement's minified script statement (not served here).
package com.google.android.gms.internal.measurement;

public final class r3_2 {
}
