// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): Compose ui's ShadowGraphicsLayerElement, whose fields are private there.
package app.graphics;

import androidx.compose.ui.graphics.Shape;

public class ShadowGraphicsLayerElement {
    public float elevation;
    public Shape shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;
}
