/*
 * Path step that appends an arc of the oval bounded by left, top, right and bottom, from
 * startAngle over sweepAngle, in coordinates local to a given transform.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import app.shape.r_2;

public final class ArcOperation extends r_2 {
    /**
     * Shared by every instance and refilled on each call to a(), so its contents hold only for the
     * length of one call.
     */
    public static final RectF tempRect = new RectF();
    public final float bottom;
    public float sweepAngle;
    public final float right;
    public float startAngle;
    public final float left;
    public final float top;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void a(Matrix matrix, Path path) {
        Matrix inverse = this.a;
        // The path is moved into local space by the inverse, the arc is added there, and the path
        // is moved back with matrix, so only the arc is effectively transformed. With forceMoveTo
        // false, arcTo joins the arc to the current point with a line.
        matrix.invert(inverse);
        path.transform(inverse);
        RectF rectF = tempRect;
        rectF.set(left, top, right, bottom);
        path.arcTo(rectF, startAngle, sweepAngle, false);
        path.transform(matrix);
    }
}
