/*
 * Forwards a click to a DiscoveryModeAction callback. Both kind branches invoke the same callback,
 * so the kind passed in does not change what a click does.
 */
package app.demo;

import android.view.View;

import io.solvevia.android.view.landing.demo.DiscoveryModeActivity;

public final class DiscoveryModeClickListener implements View.OnClickListener {
    public final DiscoveryModeAction callback;
    public final int kind;

    public DiscoveryModeClickListener(DiscoveryModeAction discoveryModeAction, int i10) {
        this.kind = i10;
        this.callback = discoveryModeAction;
    }

    public final void onClick(View view) {
        int i10 = this.kind;
        DiscoveryModeAction discoveryModeAction = this.callback;
        switch (i10) {
            case 0:
                int i11 = DiscoveryModeActivity.COMPANION_ID;
                // onClick is delivered on the UI thread, so the callback runs there; the listener
                // keeps no state of its own besides the callback and kind.
                discoveryModeAction.invoke();
                return;
            default:
                int i12 = DiscoveryModeActivity.COMPANION_ID;
                discoveryModeAction.invoke();
                return;
        }
    }
}
