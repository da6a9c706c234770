package android.solvevia.io.tooltip;

import androidx.annotation.NonNull;

/**
 * Receives the long-clicked tooltip, annotated non-null, and returns a boolean.
 */
@SuppressWarnings("unused")
public interface OnLongClickListener {
    /**
     * Method that be executed when a tooltip is LongClicked
     * @Param tooltip, the tooltip LongClicked
     */
    boolean onLongClick(@NonNull Tooltip tooltip);
}
