/*
 * A strictly positive pixel size used as a WebViewEvaluator dimension. Construction rejects zero
 * and negatives. Equality, hash and string form all derive from the pixel count alone.
 */
package app.geometry;

import webview.WebViewEvaluator;

public final class DimensionPixels extends WebViewEvaluator {
   public final int pixels;

   public DimensionPixels(int pixels) {
      this.pixels = pixels;
      // The exception stops the instance from being returned; for example, new DimensionPixels(0)
      // throws.
      if (pixels <= 0) {
         throw new IllegalArgumentException("px must be > 0.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof DimensionPixels) {
            DimensionPixels that = (DimensionPixels)other;
            boolean same;
            if (this.pixels == that.pixels) {
               same = result;
            } else {
               same = false;
            }

            // Two instances of 48 pixels are equal. A different count, or any other type, gives
            // false.
            if (same) {
               return result;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the count itself, so 48 hashes to 48.
      return this.pixels;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.pixels);
   }
}
