/*
 * Records an outline as two lists: pathOperations, replayed into an android Path by appendTo, and
 * edgeOperations, which collect EdgeOperation and AngleOperation entries. lineTo adds to both
 * lists, while arcToAngle adds only to edgeOperations. Both track the end point and current angle
 * between calls. reset starts a new outline by clearing both lists and setting the start point and
 * angles.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import app.shape.r_2;

public final class ShapePath {
    public float angleEnd;
    public float currentAngle;
    /**
     * Start y given to reset; the builder maps (0, height) as this path's first point.
     */
    public float height;
    public Object edgeOperations;
    public float endX;
    public float endY;
    /**
     * Declared as Object and cast to ArrayList at each use. Only the no-argument constructor fills
     * it, so an instance from the int constructor needs it assigned before reset, lineTo or
     * appendTo.
     */
    public Object pathOperations;

    public ShapePath() {
        pathOperations = new ArrayList<>();
        edgeOperations = new ArrayList<>();
        reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * Adds a joint arc from currentAngle to angle, but only when the normalized sweep is at most
     * 180.
     */
    public final void arcToAngle(float angle) {
        float current = this.currentAngle;
        if (current == angle) {
            return;
        }
        // Example: current 270 and angle 0 give (-270+360)%360 = 90. Current 0 and angle 270 give
        // 270, which exceeds 180, so nothing is added and currentAngle stays 0.
        float sweep = ((angle - current) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        float x = this.endX;
        float y = this.endY;
        // The oval is a single point at the current end, so the arc adds no length. It goes only
        // into edgeOperations, never into the replayed path.
        ArcOperation arcOperation = new ArcOperation(x, y, x, y);
        arcOperation.startAngle = this.currentAngle;
        arcOperation.sweepAngle = sweep;
        ((ArrayList) this.edgeOperations).add(new AngleOperation(arcOperation));
        this.currentAngle = angle;
    }

    public final void appendTo(Matrix matrix, Path path) {
        ArrayList operations = (ArrayList) this.pathOperations;
        int size = operations.size();
        for (int i = 0; i < size; i++) {
            ((r_2) operations.get(i)).a(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = x;
        lineOperation.y = y;
        ((ArrayList) this.pathOperations).add(lineOperation);
        EdgeOperation edgeOperation = new EdgeOperation(lineOperation, this.endX, this.endY);
        // Start and end angles are equal, so the joint arc turns to the new edge's angle, and
        // currentAngle then matches it. currentAngle is set even when arcToAngle skipped a sweep
        // over 180.
        float startAngle = edgeOperation.getAngle() + 270.0f;
        float endAngle = edgeOperation.getAngle() + 270.0f;
        arcToAngle(startAngle);
        ((ArrayList) this.edgeOperations).add(edgeOperation);
        this.currentAngle = endAngle;
        this.endX = x;
        this.endY = y;
    }

    public final void reset(float y, float angle, float sweep) {
        this.height = y;
        this.endX = 0.0f;
        this.endY = y;
        this.currentAngle = angle;
        // Example: the constructor's reset(0, 270, 0) gives angleEnd 270 and a start point of (0,
        // 0).
        this.angleEnd = (angle + sweep) % 360.0f;
        ((ArrayList) this.pathOperations).clear();
        ((ArrayList) this.edgeOperations).clear();
    }

    // Leaves the operation lists unset.
    public ShapePath(int i) {
    }
}
