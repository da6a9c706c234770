// The app's own back-press callback of its consent screen (an OnBackPressedCallback with a kind, under androidx.activity's minified name): kind 3, the system back, closes the screen.
package androidx.activity;

import android.app.Activity;

public final class z_2 extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public z_2(Activity activity, int kind) {
        // Passing true enables the callback at once, so it handles back presses from the moment it
        // is registered.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Finishing here takes the place of the default back handling, which does not run for this
        // press.
        activity.finish();
    }
}
