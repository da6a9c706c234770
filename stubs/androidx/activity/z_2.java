// Stand-in for androidx.activity's minified back-press callback (an OnBackPressedCallback with a kind): kind 3, the consent screen's system back, closes the screen.
package androidx.activity;

import android.app.Activity;

public final class z_2 extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public z_2(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
