// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a draw scope's context: its canvas and layer.
package app.draw;

import app.graphics.DrawCanvas;

public class DrawContext {
    public DrawCanvas canvas;
    public Object layer;

    public DrawCanvas getCanvas() {
        return canvas;
    }
}
