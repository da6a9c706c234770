/*
 * Builds the outline of a rectangle from a shape model j. For each of four corners, the model's
 * corner object fills a ShapePath in local coordinates. A per-corner matrix then translates it to
 * a rectangle corner and rotates it by a quarter turn per index. Straight edges are drawn between
 * one corner's mapped end and the next corner's mapped start. An edge whose outline meets a corner
 * is drawn as a separate contour and unioned in at the end. With a PathCallback, the corner and
 * edge operation lists are also copied into its ShapePathOutput. All scratch state is held in
 * fields, so one instance builds one shape at a time.
 */
package app.shape;

import a.a_2;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.listener.PathCallback;

import java.util.ArrayList;
import java.util.BitSet;

import app.shape.c_2;
import app.shape.j;

public final class ShapePathBuilder {
    /**
     * Set to true in the constructor, which enables the overlap test that moves edges into
     * edgePath.
     */
    public final boolean clipPathEnabled;
    public final ShapePath[] cornerPaths;
    public final Path cornerPath;
    public final Path clipPath;
    /**
     * Scratch arrays and paths reused by every call and overwritten at each step.
     */
    public final float[] tempEdgePoints;
    public final float[] tempPoints;
    /**
     * cornerTransforms[i] translates to a rectangle corner after a rotation of ((i+1)%4)*90.
     * edgeTransforms[i] starts at corner i's mapped end and uses the same rotation.
     */
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final ShapePath edgePathHolder = new ShapePath();
    public final Path boundsPath = new Path();

    public ShapePathBuilder() {
        clipPathEnabled = true;
        ShapePath[] paths = new ShapePath[4];
        cornerPaths = paths;
        tempPoints = new float[2];
        tempEdgePoints = new float[2];
        clipPath = new Path();
        cornerPath = new Path();
        for (int i = 0; i < 4; i++) {
            paths[i] = new ShapePath();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    public final void appendShapePath(j shapeAppearanceModel, float f, RectF rectF, PathCallback pathCallback, Path path) {
        c_2 cornerTreatment;
        // All output paths are cleared first. clipPath becomes the rectangle bounds used when an
        // edge overlaps a corner.
        path.rewind();
        edgePath.rewind();
        clipPath.rewind();
        clipPath.addRect(rectF, Path.Direction.CW);
        a_2 resultKt = null;
        // Index 0 is top-right (treatment f, corner b), 1 is bottom-right (g, c), 2 is bottom-left
        // (h, d), and 3 is top-left (e, a).
        for (int i = 0; i < 4; i++) {
            if (i == 1) {
                cornerTreatment = shapeAppearanceModel.g;
            } else if (i == 2) {
                cornerTreatment = shapeAppearanceModel.h;
            } else if (i != 3) {
                cornerTreatment = shapeAppearanceModel.f;
            } else {
                cornerTreatment = shapeAppearanceModel.e;
            }
            if (i == 1) {
                resultKt = shapeAppearanceModel.c;
            } else if (i == 2) {
                resultKt = shapeAppearanceModel.d;
            } else if (i != 3) {
                resultKt = shapeAppearanceModel.b;
            } else {
                resultKt = shapeAppearanceModel.a;
            }
            ShapePath shapePath = cornerPaths[i];
            // getClass() throws NullPointerException if the model's corner is null. x() then fills
            // shapePath with f and the value of cornerTreatment.a(rectF).
            resultKt.getClass();
            resultKt.x(shapePath, f, cornerTreatment.a(rectF));
            int nextCorner = (i + 1) % 4;
            // Example: index 0 rotates by 90. For rectF (0, 0, 100, 50) and a corner path starting
            // at height 10, the start (0, 10) rotates to (-10, 0) and translates to (90, 0) on the
            // top edge.
            float rotation = nextCorner * 90;
            cornerTransforms[i].reset();
            PointF pointF = tempPoint;
            if (i == 1) {
                pointF.set(rectF.right, rectF.bottom);
            } else if (i == 2) {
                pointF.set(rectF.left, rectF.bottom);
            } else if (i != 3) {
                pointF.set(rectF.right, rectF.top);
            } else {
                pointF.set(rectF.left, rectF.top);
            }
            cornerTransforms[i].setTranslate(pointF.x, pointF.y);
            cornerTransforms[i].preRotate(rotation);
            float[] points = tempPoints;
            points[0] = shapePath.endX;
            points[1] = shapePath.endY;
            // The corner's end, in rectangle coordinates, becomes the origin of edge i. Its local
            // x axis, rotated the same way, points toward the next corner; for index 0 it runs
            // down the right side.
            cornerTransforms[i].mapPoints(points);
            edgeTransforms[i].reset();
            Matrix matrix = edgeTransforms[i];
            float[] mappedEnd = tempPoints;
            matrix.setTranslate(mappedEnd[0], mappedEnd[1]);
            edgeTransforms[i].preRotate(rotation);
        }
        // Second pass: each corner is drawn from its mapped start, reached by moveTo for the first
        // corner and lineTo after that. Its edge is drawn next.
        for (int index = 0; index < 4; index++) {
            ShapePath cornerShape = cornerPaths[index];
            cornerShape.getClass();
            float[] startPoints = tempPoints;
            startPoints[0] = 0.0f;
            startPoints[1] = cornerShape.height;
            cornerTransforms[index].mapPoints(startPoints);
            if (index == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            cornerPaths[index].appendTo(cornerTransforms[index], path);
            // With a callback, bit index is cleared and the corner's shadow list is closed to
            // angleEnd. The list and matrix are then copied, so the reuse of cornerPaths on the
            // next build leaves the stored group unchanged.
            if (pathCallback != null) {
                Matrix cornerMatrix = cornerTransforms[index];
                ShapePathOutput output = (ShapePathOutput) pathCallback.output;
                BitSet bitSet = output.operationFlags;
                cornerShape.getClass();
                bitSet.set(index, false);
                ShapeOperation[] cornerOperations = output.cornerOperations;
                cornerShape.arcToAngle(cornerShape.angleEnd);
                cornerOperations[index] = new PathOperationGroup(new ArrayList((ArrayList) cornerShape.edgeOperations), new Matrix(cornerMatrix));
            }
            int nextIndex = (index + 1) % 4;
            float[] endPoints = tempPoints;
            endPoints[0] = cornerShape.endX;
            endPoints[1] = cornerShape.endY;
            cornerTransforms[index].mapPoints(endPoints);
            ShapePath nextCornerShape = cornerPaths[nextIndex];
            nextCornerShape.getClass();
            float[] nextStartPoints = tempEdgePoints;
            nextStartPoints[0] = 0.0f;
            nextStartPoints[1] = nextCornerShape.height;
            cornerTransforms[nextIndex].mapPoints(nextStartPoints);
            float[] end = tempPoints;
            float endX = end[0];
            float[] nextStart = tempEdgePoints;
            // Edge length is the gap from this corner's end to the next corner's start, less 0.001
            // and floored at 0: ends 40 apart give 39.999, and ends that coincide give 0.
            float max = Math.max(((float) Math.hypot(endX - nextStart[0], end[1] - nextStart[1])) - 0.001f, 0.0f);
            float[] edgeEnd = tempPoints;
            edgeEnd[0] = cornerShape.endX;
            edgeEnd[1] = cornerShape.endY;
            cornerTransforms[index].mapPoints(edgeEnd);
            if (index == 1 || index == 3) {
                Math.abs(rectF.centerX() - tempPoints[0]);
            } else {
                Math.abs(rectF.centerY() - tempPoints[1]);
            }
            // edgePathHolder is reset for each edge and holds one line of length max along its
            // local x axis. The edge treatment picked by index is only passed to getClass(), which
            // throws if it is null.
            ShapePath edgeShape = edgePathHolder;
            edgeShape.reset(0.0f, 270.0f, 0.0f);
            (index == 1 ? shapeAppearanceModel.k : index == 2 ? shapeAppearanceModel.l : index == 3 ? shapeAppearanceModel.i : shapeAppearanceModel.j).getClass();
            edgeShape.lineTo(max, 0.0f);
            Path tempPath = cornerPath;
            tempPath.reset();
            // The edge is first drawn alone into the scratch path cornerPath for the overlap test.
            edgeShape.appendTo(edgeTransforms[index], tempPath);
            // Edges that overlap a neighbouring corner are clipped to the bounds and collected separately.
            if (clipPathEnabled && (hasVisibleIntersection(tempPath, index) || hasVisibleIntersection(tempPath, nextIndex))) {
                tempPath.op(tempPath, clipPath, Path.Op.DIFFERENCE);
                float[] edgeStart = tempPoints;
                edgeStart[0] = 0.0f;
                edgeStart[1] = edgeShape.height;
                edgeTransforms[index].mapPoints(edgeStart);
                // An overlapping edge starts its own contour in edgePath from its mapped start.
                // Any other edge continues the main path from the corner's end.
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                edgeShape.appendTo(edgeTransforms[index], edgePath);
            } else {
                edgeShape.appendTo(edgeTransforms[index], path);
            }
            if (pathCallback != null) {
                Matrix edgeMatrix = edgeTransforms[index];
                ShapePathOutput edgeOutput = (ShapePathOutput) pathCallback.output;
                // Edge bits are index+4, so bits 0 to 3 mark corners and bits 4 to 7 mark edges.
                edgeOutput.operationFlags.set(index + 4, false);
                ShapeOperation[] edgeOperations = edgeOutput.edgeOperations;
                edgeShape.arcToAngle(edgeShape.angleEnd);
                edgeOperations[index] = new PathOperationGroup(new ArrayList((ArrayList) edgeShape.edgeOperations), new Matrix(edgeMatrix));
            }
        }
        path.close();
        edgePath.close();
        // The separate edge contours are merged into the main outline by a union only when at
        // least one edge was moved there.
        if (edgePath.isEmpty()) {
            return;
        }
        path.op(edgePath, Path.Op.UNION);
    }

    /**
     * Replaces path's contents with its intersection with corner i's mapped outline, and returns
     * true when that intersection has non-empty bounds. The caller's path is modified, so a later
     * call on the same path sees the reduced shape.
     */
    public final boolean hasVisibleIntersection(Path path, int i) {
        Path cornerOutline = boundsPath;
        cornerOutline.reset();
        cornerPaths[i].appendTo(cornerTransforms[i], cornerOutline);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        cornerOutline.computeBounds(rectF, true);
        path.op(cornerOutline, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        if (!rectF.isEmpty()) {
            return true;
        }
        return rectF.width() > 1.0f && rectF.height() > 1.0f;
    }
}
