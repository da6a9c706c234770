package android.solvevia.io.tooltip;

import android.widget.PopupWindow;

/**
 * Listener used for handling dismiss on a tooltip.
 */
public interface OnDismissListener extends PopupWindow.OnDismissListener {
}
