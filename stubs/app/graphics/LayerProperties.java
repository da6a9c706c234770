// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the graphics-layer scope whose properties a layer block sets.
package app.graphics;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

public class LayerProperties {
    public Density graphicsDensity;
    public int mutatedFields;
    public boolean clip;
    public float cameraDistance = 8f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    /**
     * transformOrigin, shadow colors and shape start at 0 or null; Compose starts at a centre
     * origin, black shadows, a rectangle.
     */
    public long transformOrigin;
    public long ambientShadowColor;
    public long spotShadowColor;
    public Shape shape;

    /**
     * These setters never add to mutatedFields, unlike Compose's layer scope, which flags each
     * changed property.
     */
    public void setScaleX(float value) { scaleX = value; }
    public void setScaleY(float value) { scaleY = value; }
    public void setAlpha(float value) { alpha = value; }
    public void setTranslationX(float value) { translationX = value; }
    public void setTranslationY(float value) { translationY = value; }
    public void setShadowElevation(float value) { shadowElevation = value; }
    public void setRotationX(float value) { rotationX = value; }
    public void setRotationY(float value) { rotationY = value; }
    public void setRotationZ(float value) { rotationZ = value; }
    public void setTransformOrigin(long value) { transformOrigin = value; }
    public void setAmbientShadowColor(long value) { ambientShadowColor = value; }
    public void setSpotShadowColor(long value) { spotShadowColor = value; }
    public void setShape(Shape value) { shape = value; }
}
