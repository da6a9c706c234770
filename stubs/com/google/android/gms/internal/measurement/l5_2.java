// Stand-in for Play Services measurement's minified module registry (not served here).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class l5_2 {
    public Map a;
}
