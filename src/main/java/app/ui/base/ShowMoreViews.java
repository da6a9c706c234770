/*
 * An immutable holder of two view references, both fixed at construction and never reassigned.
 */
package app.ui.base;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a ShowMoreLayout: its label and its arrow.
 */
public final class ShowMoreViews {
    public final TextView label;
    public final ImageView icon;

    public ShowMoreViews(TextView label, ImageView icon) {
        this.label = label;
        this.icon = icon;
    }
}
