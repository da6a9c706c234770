// Stand-in for the tooltip library's Tooltip (folded into the old app's tree, class missing): called members only, shows nothing.
package android.solvevia.io.tooltip;

import android.view.View;

public final class Tooltip {
    private boolean showing;

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public static final class Builder {
        public Builder(View anchor) {
        }

        public Builder setCancelable(boolean cancelable) { return this; }

        public Builder setDismissOnClick(boolean dismissOnClick) { return this; }

        public Builder setGravity(int gravity) { return this; }

        public Builder setText(CharSequence text) { return this; }

        public Builder setTextSize(float size) { return this; }

        public Builder setTextColor(int color) { return this; }

        public Builder setMargin(float margin) { return this; }

        public Builder setPadding(float padding) { return this; }

        public Builder setCornerRadius(float radius) { return this; }

        public Builder setBackgroundColor(int color) { return this; }

        public Tooltip build() {
            return new Tooltip();
        }
    }
}
