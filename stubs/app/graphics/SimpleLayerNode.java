// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a graphics-layer modifier node with fixed properties.
package app.graphics;

import androidx.compose.ui.graphics.Shape;

public class SimpleLayerNode {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float cameraDistance = 8f;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
}
