/*
 * Works in two phases. doInBackground fetches and decodes the bitmap on a worker thread and keeps
 * the Param; onPostExecute uses that stored Param on the main thread. Any IO or runtime failure is
 * logged and becomes a null bitmap. A null bitmap leaves the view as it was but is still passed to
 * the callback.
 */
package io.solvevia.android.backend;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.solvevia.android.utils.Logger;

/**
 * Downloads one picture by its url, rounds its corners when asked, then shows it in the param's
 * ImageView and hands it to the param's callback (null when the download failed).
 */
public final class ImageDownloader extends AsyncTask<ImageDownloader.Param, Void, Bitmap> {

    /**
     * Set in doInBackground and read in onPostExecute.
     */
    private Param param;

    @Override
    protected Bitmap doInBackground(Param... params) {
        // Only params[0] is used. Calling with no params throws here, outside the try.
        param = params[0];
        try {
            final HttpURLConnection con = (HttpURLConnection) new URL(param.url).openConnection();
            con.setDoInput(true);
            con.connect();
            final InputStream input = con.getInputStream();
            final Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            // A null decode, from data that is not an image, is returned as is; corners are
            // rounded only when radius is above 0.
            return bitmap == null || param.radius <= 0 ? bitmap : round(bitmap, param.radius);
        } catch (IOException | RuntimeException e) {
            Logger.error("image " + param.url + ": " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (param.view != null && bitmap != null) param.view.setImageBitmap(bitmap);
        if (param.callback != null) param.callback.notify(bitmap);
    }

    private static Bitmap round(Bitmap bitmap, float radius) {
        // The output has the source's size. The shader paints the source inside the rounded
        // rectangle and leaves the corners transparent.
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return output;
    }

    public static final class Param {
        final ImageView view;
        final BitmapCallback callback;
        final String url;
        final float radius;

        /**
         * A radius of 0 keeps the corners square.
         */
        public Param(ImageView view, BitmapCallback callback, String url) {
            this(view, callback, url, 0);
        }

        public Param(ImageView view, BitmapCallback callback, String url, float radius) {
            this.view = view;
            this.callback = callback;
            this.url = url;
            this.radius = radius;
        }
    }
}
