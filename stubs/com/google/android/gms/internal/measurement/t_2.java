// Stand-in for Play Services measurement's minified operator group (not served here).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class t_2 {
    public final int kind;
    public final ArrayList a = new ArrayList();

    public t_2(int kind) {
        this.kind = kind;
    }
}
