package android.solvevia.io.tooltip;

import androidx.annotation.NonNull;

/**
 * Called with the clicked tooltip, which is annotated non-null.
 */
@SuppressWarnings("unused")
public interface OnClickListener {
    /*
     * Method that be executed when a tooltip is clicked
     * @Param tooltip, the tooltip clicked
     */
    void onClick(@NonNull Tooltip tooltip);
}
