// Stand-in for Compose's AndroidComposeView matrix-to-window calculator interface (library internal).
package app.ui.slot;

public interface WindowMatrixCalculator {
    void calculateMatrixToWindow(android.view.View view, float[] matrix);
}
