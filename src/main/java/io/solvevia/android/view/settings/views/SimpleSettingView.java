/*
 * A settings row that inflates its item layout into itself and fills it from the SettingView
 * attributes. The constructor routes every attribute through the same public setters that code
 * calls later, so XML and code follow one set of rules: null or empty text hides the subtitle, and
 * a zero drawable id hides an icon.
 */
package io.solvevia.android.view.settings.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.SettingItemBinding;
import io.solvevia.android.R;

/**
 * One row of a settings list: a start icon, a title, an optional subtitle and an end icon (a
 * chevron by default), taken from the layout's attributes or set through configure.
 */
public class SimpleSettingView extends ConstraintLayout {
    public final SettingItemBinding binding;

    public SimpleSettingView(Context context) {
        this(context, null);
    }

    public SimpleSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding is created before any setter runs, because every setter below writes through
        // it.
        binding = SettingItemBinding.inflate(LayoutInflater.from(context), this);
        setClickable(true);
        setFocusable(true);
        // The TypedArray is recycled in finally, so it goes back to the pool even if a setter
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        try {
            setTitle(a.getString(R.styleable.SettingView_settingTitle));
            setSubtitle(a.getString(R.styleable.SettingView_settingSubtitle));
            setIconStart(a.getResourceId(R.styleable.SettingView_settingIconStart, 0));
            // An absent end-icon attribute falls back to the chevron, so the end icon shows by
            // default; code hides it with setIconEnd(0).
            setIconEnd(a.getResourceId(R.styleable.SettingView_settingIconEnd, R.drawable.ic_chevron_right));
        } finally {
            a.recycle();
        }
    }

    public final void setTitle(CharSequence title) {
        binding.textViewTitle.setText(title);
    }

    public final void setSubtitle(CharSequence subtitle) {
        binding.textViewSubtitle.setText(subtitle);
        // GONE rather than INVISIBLE, so a hidden subtitle takes no space in the row.
        binding.textViewSubtitle.setVisibility(subtitle == null || subtitle.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public final void setIconStart(int drawable) {
        // Id 0 means no icon: the view is hidden and setImageResource is skipped, so the old image
        // stays in place until a real id is passed again.
        binding.imageViewIconStart.setVisibility(drawable == 0 ? View.GONE : View.VISIBLE);
        if (drawable != 0) {
            binding.imageViewIconStart.setImageResource(drawable);
        }
    }

    public final void setIconEnd(int drawable) {
        binding.imageViewIconEnd.setVisibility(drawable == 0 ? View.GONE : View.VISIBLE);
        if (drawable != 0) {
            binding.imageViewIconEnd.setImageResource(drawable);
        }
    }
}
