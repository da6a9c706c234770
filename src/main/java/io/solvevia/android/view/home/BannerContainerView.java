package io.solvevia.android.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The banner above home's content: a text and one button (scan done, new newsletters...). */
public final class BannerContainerView extends LinearLayout {
    private final TextView text;
    private final Button button;

    public BannerContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        text = new TextView(context);
        button = new Button(context);
        button.setText(io.solvevia.android.R.string.home_banner_refresh);
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBannerText(CharSequence value) {
        text.setText(value);
    }

    public CharSequence getBannerText() {
        return text.getText();
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setButtonVisibility(boolean visible) {
        button.setVisibility(visible ? VISIBLE : GONE);
    }
}
