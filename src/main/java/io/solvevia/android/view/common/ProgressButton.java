package io.solvevia.android.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

/**
 * A button that can show a spinner in place of its label while work runs; the label comes from
 * android:text. Clicks go to the listener only while the button is enabled and not loading.
 */
public class ProgressButton extends FrameLayout {
    public final MaterialButton button;
    public final ProgressBar progress;
    private CharSequence label;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new MaterialButton(context);
        progress = new ProgressBar(context);
        if (attrs != null) {
            label = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (label != null && label.toString().startsWith("@")) {
                label = context.getString(Integer.parseInt(label.toString().substring(1)));
            }
        }
        button.setText(label);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
        button.setEnabled(false);
        button.setText("");
    }

    public void hideLoading() {
        progress.setVisibility(View.GONE);
        button.setEnabled(isEnabled());
        button.setText(label);
    }

    public void startLoading() {
        showLoading();
    }

    public void stopLoading() {
        hideLoading();
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public boolean isLoading() {
        return progress.getVisibility() == View.VISIBLE;
    }

    public void setText(CharSequence text) {
        label = text;
        button.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled && !isLoading());
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener == null ? null : v -> listener.onClick(this));
    }
}
