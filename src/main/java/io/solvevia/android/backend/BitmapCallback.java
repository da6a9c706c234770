/*
 * Callback that receives a Bitmap result through notify.
 */
package io.solvevia.android.backend;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void notify(Bitmap bitmap);
}
