/*
 * Loads profile pictures into ImageViews through a static, process-wide cache keyed by the picture
 * string, showing a default drawable until a download finishes. Downloaded images identical to a
 * bundled generic Microsoft avatar are discarded, so the default drawable stays in their place.
 */
package io.solvevia.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.annotation.DrawableRes;
import android.widget.ImageView;

import io.solvevia.android.R;
import io.solvevia.android.backend.BitmapCallback;
import io.solvevia.android.backend.ImageDownloader;
import io.solvevia.android.backend.RequestHelper;

import java.io.IOError;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class AccountHelper {
  /**
   * Filled only from download callbacks and read by setPicture; a picture whose download was
   * discarded is never stored, so it is fetched again on each call.
   */
  private static final HashMap<String, Bitmap> pictures = new HashMap<>();

  @DrawableRes
  private static final int DEFAULT_PICTURE = R.drawable.fox_unknown;
  private static final Bitmap DEFAULT_MICROSOFT_PICTURE;

  static {
    // Fails class loading with IOError if the asset is missing, and needs Solvevia.getContext()
    // ready before first use.
    try {
      InputStream input = Solvevia.getContext().getAssets().open("bitmaps/microsoft_default_user_picture.png");
      DEFAULT_MICROSOFT_PICTURE = BitmapFactory.decodeStream(input);
    } catch (IOException e) {
      throw new IOError(e);
    }
  }

  public static void setPicture(final ImageView view, final String picture) {
    Bitmap bitmap = pictures.get(picture);
    if (bitmap == null) {
      // A null picture also lands here, since null is never stored as a key, and it stops at the
      // default image without a download.
      view.setImageResource(DEFAULT_PICTURE);
      if (picture != null) {
        RequestHelper.execute(new ImageDownloader(),
                new ImageDownloader.Param(null, new BitmapCallback() {
                  @Override
                  public void notify(Bitmap bitmap) {
                    // sameAs compares size and pixels, so the provider's placeholder avatar is
                    // neither shown nor cached.
                    if (!bitmap.sameAs(DEFAULT_MICROSOFT_PICTURE)) {
                      view.setImageBitmap(bitmap);
                      pictures.put(picture, bitmap);
                    }
                  }
                }, picture));
      }
    } else {
      view.setImageBitmap(bitmap);
    }
  }
}
