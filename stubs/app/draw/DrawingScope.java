// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a draw scope.
package app.draw;

public class DrawingScope {
    public final DrawContext drawContext = new DrawContext();

    public DrawContext getDrawContext() {
        return drawContext;
    }
}
