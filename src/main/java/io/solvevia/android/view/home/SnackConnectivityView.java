/*
 * Inflates view_snack_connectivity into itself and wraps this view in
 * ViewSnackConnectivityBinding. As a ContentViewCallback, it can serve as the content view of a
 * Material snackbar.
 */
package io.solvevia.android.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.ContentViewCallback;

import io.solvevia.android.R;
import io.solvevia.android.databinding.ViewSnackConnectivityBinding;

/**
 * The content of the connectivity snackbar: an offline notice, and the "back online" banner that
 * is revealed over it when the connection returns.
 */
public class SnackConnectivityView extends FrameLayout implements ContentViewCallback {
    private final ViewSnackConnectivityBinding binding;

    public SnackConnectivityView(Context context) {
        this(context, null);
    }

    public SnackConnectivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_snack_connectivity, this, true);
        // The binding is built only after inflation, over this view, so its lookups find the
        // inflated children.
        binding = new ViewSnackConnectivityBinding(this);
    }

    public final ViewSnackConnectivityBinding getBinding() {
        return binding;
    }

    @Override
    public void animateContentIn(int delay, int duration) {
    }

    @Override
    public void animateContentOut(int delay, int duration) {
    }
}
