/*
 * A banner view that inflates its layout into itself and exposes setters for the text, the
 * button's click listener and whether the button shows.
 */
package io.solvevia.android.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;

/**
 * The banner above the cleaning list: a text and an optional action button.
 */
public class BannerContainerView extends ConstraintLayout {
    private final TextView textViewBanner;
    private final MaterialButton buttonBanner;

    public BannerContainerView(Context context) {
        this(context, null);
    }

    public BannerContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this layout, so the two lookups below search the children just inflated.
        LayoutInflater.from(context).inflate(R.layout.view_banner_container, this, true);
        textViewBanner = findViewById(R.id.textViewBanner);
        buttonBanner = findViewById(R.id.buttonBanner);
    }

    public final void setBannerText(CharSequence text) {
        textViewBanner.setText(text);
    }

    public final void setButtonClickListener(View.OnClickListener listener) {
        buttonBanner.setOnClickListener(listener);
    }

    public final void setButtonVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        buttonBanner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
