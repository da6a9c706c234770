/*
 * Groups shape operations so they draw together under one stored transform.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

import nc.a_2;

public final class PathOperationGroup extends ShapeOperation {
    public final ArrayList operations;
    public final Matrix matrix;

    public PathOperationGroup(ArrayList operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, a_2 shadowRenderer, int i, Canvas canvas) {
        // Every child draws with this group's own matrix, not the matrix argument. The shadow
        // renderer, int and canvas pass through unchanged, and each element must be a
        // ShapeOperation or the cast throws.
        ArrayList operations = this.operations;
        int size = operations.size();
        for (int index = 0; index < size; index++) {
            ((ShapeOperation) operations.get(index)).draw(this.matrix, shadowRenderer, i, canvas);
        }
    }
}
