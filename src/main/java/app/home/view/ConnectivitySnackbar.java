/*
 * Bottom bar that shows the SnackConnectivityView's binding root inside the given group, with a
 * transparent background and no padding. dismiss dispatches dismissal with code 3.
 */
package app.home.view;

import android.view.View;
import android.view.ViewGroup;

import io.solvevia.android.view.home.SnackConnectivityView;

import java.util.Timer;

import ym.j;

public final class ConnectivitySnackbar extends com.google.android.material.snackbar.BaseTransientBottomBar<ConnectivitySnackbar> {
    public static final int DURATION;
    public final SnackConnectivityView view;
    public boolean visible;
    public Timer timer;

    static {
        DURATION = 0;
    }

    public ConnectivitySnackbar(ViewGroup group, SnackConnectivityView view) {
        // The same view is passed as the bar's content and as the last super argument, and it is
        // kept in the view field.
        super(group.getContext(), group, view.getBinding().root, view);
        this.view = view;
        visible = true;
        View rootView = getView();
        rootView.setBackgroundColor(n3.b_2.a(rootView.getContext(), android.R.color.transparent));
        View contentView = getView();
        j.d("getView(...)", contentView);
        // Padding is cleared on the same bar view whose background was just made transparent, so
        // the content reaches the bar's edges.
        contentView.setPadding(0, 0, 0, 0);
    }

    /**
     * Cancels any pending timer first so it cannot fire after dispatchDismiss(3). The timer may be null.
     */
    @Override
    public final void dismiss() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        dispatchDismiss(3);
    }
}
