/*
 * A cookie-settings row that reads its title and mandatory flag from XML attributes once, at
 * construction. After that, setChecked and isAccepted both go through the switch, so the consent a
 * caller reads is always the switch's current state.
 */
package io.solvevia.android.view.cookies;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.CookiesSingleBinding;
import io.solvevia.android.R;

/**
 * One tracker of the cookie settings: its name, a switch and the date its consent was given. A
 * mandatory tracker's switch is on and can't be changed.
 */
public class CookiesSingleView extends ConstraintLayout {
    private final CookiesSingleBinding binding;

    public CookiesSingleView(Context context) {
        this(context, null);
    }

    public CookiesSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row is inflated into this layout before the attributes are read, because the title
        // needs the text view to exist. With null attrs, the title is null and the mandatory flag
        // is false.
        binding = CookiesSingleBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CookiesSingleView);
        try {
            binding.textViewCookieName.setText(a.getString(R.styleable.CookiesSingleView_cookieTitle));
            if (a.getBoolean(R.styleable.CookiesSingleView_cookieMandatory, false)) {
                binding.switchCookie.setChecked(true);
                binding.switchCookie.setEnabled(false);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if a lookup throws.
            a.recycle();
        }
    }

    public final CookiesSingleBinding getBinding() {
        return binding;
    }

    public final void setChecked(boolean checked) {
        binding.switchCookie.setChecked(checked);
    }

    public final boolean isAccepted() {
        return binding.switchCookie.isChecked();
    }
}
