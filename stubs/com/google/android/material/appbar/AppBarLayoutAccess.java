// Accessor for Material's AppBarLayout: hands the merged insets listener on to its package-private inset handling.
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class AppBarLayoutAccess {
    private AppBarLayoutAccess() {
    }

    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout appBar, WindowInsetsCompat insets) {
        return appBar.onWindowInsetChanged(insets);
    }
}
