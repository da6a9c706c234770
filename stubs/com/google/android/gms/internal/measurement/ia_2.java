// Stand-in for Play Services measurement's minified "require" function (not served here).
package com.google.android.gms.internal.measurement;

public final class ia_2 implements o_2 {
    public final l5_2 modules;

    public ia_2(l5_2 modules) {
        this.modules = modules;
    }
}
