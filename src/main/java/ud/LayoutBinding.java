/*
 * Holds the views of one settings-panel layout, handed in already found, and exposes the outer
 * LinearLayout as the root.
 */
package ud;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.BindingRoot;
import io.solvevia.android.view.settings.views.SwitchSettingView;

/**
 * Binding of fragment_settings_panel: the warning banner with its text and button, the exclude
 * switch and the disclaimer.
 */
public final class LayoutBinding implements BindingRoot {
    public final int kind;

    @NonNull
    public final LinearLayout root;

    /**
     * The children are stored as Object, so callers must cast them back: the banner to
     * ConstraintLayout, the button to MaterialButton, the switch to SwitchSettingView and both
     * texts to TextView. A wrong cast fails only at run time.
     */
    public final Object bannerWarning;

    public final Object buttonWarning;

    public final Object switchSettingExcludePanel;

    public final Object textViewPanelDisclaimer;

    public final Object textViewWarning;

    /**
     * The NonNull marks state the contract for callers, and nothing here checks for null.
     */
    public LayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bannerWarning,
            @NonNull MaterialButton buttonWarning, @NonNull SwitchSettingView switchSettingExcludePanel,
            @NonNull TextView textViewPanelDisclaimer, @NonNull TextView textViewWarning, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.bannerWarning = bannerWarning;
        this.buttonWarning = buttonWarning;
        this.switchSettingExcludePanel = switchSettingExcludePanel;
        this.textViewPanelDisclaimer = textViewPanelDisclaimer;
        this.textViewWarning = textViewWarning;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
