// Stand-in for Play Services measurement's minified callable script value (not served here).
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class p_2 implements o_2 {
    public abstract o_2 a(Object environment, List arguments);
}
