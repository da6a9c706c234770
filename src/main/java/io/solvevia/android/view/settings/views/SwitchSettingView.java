/*
 * A settings row around a switch. It inflates its layout, fills it once from the same SettingView
 * attributes SimpleSettingView reads, and wraps the switch's checked and enabled state. Each
 * binding slot is cast where it is used, so the layout must keep the widget types those casts
 * expect, or the row throws ClassCastException at construction or on first use.
 */
package io.solvevia.android.view.settings.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ErrorAndSwitchBinding;
import io.solvevia.android.R;

/**
 * A settings row with a switch. The row takes the clicks: its listener decides the new state
 * and sets it with setChecked once it is applied.
 */
public class SwitchSettingView extends ConstraintLayout {
    public final ErrorAndSwitchBinding binding;

    public SwitchSettingView(Context context) {
        this(context, null);
    }

    public SwitchSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ErrorAndSwitchBinding.inflate(LayoutInflater.from(context), this);
        setClickable(true);
        setFocusable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        try {
            ((android.widget.TextView) binding.fourth).setText(a.getString(R.styleable.SettingView_settingTitle));
            // The subtitle is hidden with GONE only when the attribute is absent. No setter exists
            // here, so title, subtitle and icon stay as the XML set them.
            String subtitle = a.getString(R.styleable.SettingView_settingSubtitle);
            ((android.widget.TextView) binding.third).setText(subtitle);
            ((View) binding.third).setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
            // A resource id of 0 means settingIconStart was not given, and the icon slot is then
            // hidden.
            int icon = a.getResourceId(R.styleable.SettingView_settingIconStart, 0);
            ((View) binding.first).setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
            if (icon != 0) {
                ((android.widget.ImageView) binding.first).setImageResource(icon);
            }
        } finally {
            a.recycle();
        }
    }

    public final boolean isChecked() {
        // The state lives only in the SwitchCompat, and the row keeps no copy of it.
        return ((SwitchCompat) binding.second).isChecked();
    }

    public final void setChecked(boolean checked) {
        ((SwitchCompat) binding.second).setChecked(checked);
    }

    /** The row stays visible but takes no more clicks, and its switch is greyed out. */
    public final void disable() {
        // Disabling a ViewGroup leaves its children enabled, which is why the switch gets its own
        // setEnabled(false) below.
        setEnabled(false);
        setClickable(false);
        ((SwitchCompat) binding.second).setEnabled(false);
    }
}
