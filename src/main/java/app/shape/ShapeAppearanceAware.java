/*
 * Contract for objects that accept a shape model of type j through one setter.
 */
package app.shape;

import app.shape.j;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(j shapeAppearanceModel);
}
