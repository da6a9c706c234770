/*
 * Finds the connectivity banner and its text inside a host FrameLayout that the merge layout was
 * inflated into, and keeps all three views for the caller.
 */
package io.solvevia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.solvevia.android.R;

/** View binding of layout/view_snack_connectivity.xml (a merge layout: the root is the host view). */
public final class ViewSnackConnectivityBinding {
    public final FrameLayout root;
    /** The "back online" banner, revealed when the connection returns. */
    public final FrameLayout banner;
    /** The banner's text. */
    public final TextView content;

    public ViewSnackConnectivityBinding(FrameLayout root) {
        this.root = root;
        // findViewById searches the whole subtree under root, so the merge layout must already be
        // inflated into it; a missing id leaves the field null.
        this.banner = (FrameLayout) root.findViewById(R.id.snackConnectivityBanner);
        this.content = (TextView) root.findViewById(R.id.snackConnectivityContent);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
