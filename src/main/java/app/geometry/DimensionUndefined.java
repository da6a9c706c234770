/*
 * Shared marker dimension for a size with no value, printed as Dimension.Undefined.
 */
package app.geometry;

import webview.WebViewEvaluator;

public final class DimensionUndefined extends WebViewEvaluator {
   public static final DimensionUndefined UNDEFINED = new DimensionUndefined();

   @Override
   public final String toString() {
      return "Dimension.Undefined";
   }
}
