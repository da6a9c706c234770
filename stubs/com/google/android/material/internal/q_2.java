// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under its minified name.
package com.google.android.material.internal;

public interface q_2 {
    app.insets.InsetsSnapshot m(android.view.View view, app.insets.InsetsSnapshot insets, r_2 initialPadding);
}
