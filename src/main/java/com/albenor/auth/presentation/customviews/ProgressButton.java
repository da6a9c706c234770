/*
 * A FrameLayout that inflates a label and a spinner, reads the label text, colour and background
 * from XML, and swaps the label for the spinner while loading. Loading turns clicks off and hiding
 * turns them back on. The start/stop and show/hide progress methods all call those same two
 * methods, and reset also re-enables the button.
 */
package com.albenor.auth.presentation.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.solvevia.android.R;

/**
 * A button whose label gives way to a spinner while its action runs. It takes no clicks then.
 */
public class ProgressButton extends FrameLayout {
    private final Binding binding;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the label and spinner become children here and the next line's
        // findViewById finds them.
        LayoutInflater.from(context).inflate(R.layout.progress_button, this, true);
        binding = new Binding(this, findViewById(R.id.label), findViewById(R.id.progress));
        // Clickable from the start; showLoading is the only place that turns it off.
        setClickable(true);
        // The label is app:progressButtonText, else android:text; its colour app:progressButtonTextColor, else
        // progress_button_label; the shape app:progressButtonBackground, else background_progress_button.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        TypedArray text = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        CharSequence label = a.getText(R.styleable.ProgressButton_progressButtonText);
        // app:progressButtonText wins when both are set; with neither, the label gets null and
        // shows no text.
        binding.label.setText(label != null ? label : text.getText(0));
        ColorStateList color = a.getColorStateList(R.styleable.ProgressButton_progressButtonTextColor);
        // Without a colour attribute the label keeps its own colour.
        if (color != null) {
            binding.label.setTextColor(color);
        }
        setBackgroundResource(a.getResourceId(R.styleable.ProgressButton_progressButtonBackground,
                R.drawable.background_progress_button));
        // Both arrays are recycled after their last read.
        a.recycle();
        text.recycle();
    }

    public final Binding getBinding() {
        return binding;
    }

    public final void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
        // INVISIBLE, not GONE, keeps the label's space, so the button keeps its size while the
        // spinner shows.
        binding.label.setVisibility(View.INVISIBLE);
        setClickable(false);
    }

    public final void hideLoading() {
        binding.progress.setVisibility(View.GONE);
        binding.label.setVisibility(View.VISIBLE);
        setClickable(true);
    }

    public final void startLoading() {
        showLoading();
    }

    public final void stopLoading() {
        hideLoading();
    }

    public final void showProgress() {
        showLoading();
    }

    public final void hideProgress() {
        hideLoading();
    }

    public final void reset() {
        // hideLoading restores clicks but not the enabled state, which reset sets as well.
        hideLoading();
        setEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The label follows the enabled state so its colours can reflect it. A disabled button
        // takes no clicks even while clickable.
        binding.label.setEnabled(enabled);
    }

    /** The views of progress_button. */
    public static final class Binding implements ViewBinding {
        public final FrameLayout root;
        public final TextView label;
        public final ProgressBar progress;

        public Binding(FrameLayout root, TextView label, ProgressBar progress) {
            this.root = root;
            this.label = label;
            this.progress = progress;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
