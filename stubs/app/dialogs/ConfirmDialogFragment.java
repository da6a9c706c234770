// Stand-in for a library scale/offset interface merged into ActionHandler (SDK internal, not served here).
package app.dialogs;

public interface ConfirmDialogFragment {
    float getDefaultScale();

    float getOffset();

    boolean canRender(float f);
}
