/*
 * Immutable pair of width and height dimensions with value equality. UNDEFINED uses the undefined
 * marker for both sides.
 */
package app.geometry;

import runtime.Checks;

import webview.WebViewEvaluator;

public final class Size {
   public static final Size UNDEFINED;
   public final WebViewEvaluator width;
   public final WebViewEvaluator height;

   static {
      DimensionUndefined undefined = DimensionUndefined.UNDEFINED;
      // DimensionUndefined.UNDEFINED is read here, so that class must initialise first; using one
      // instance for both sides keeps UNDEFINED equal to itself by areEqual.
      UNDEFINED = new Size(undefined, undefined);
   }

   public Size(WebViewEvaluator width, WebViewEvaluator height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Size)) {
         return false;
      } else {
         Size that = (Size)other;
         // Width is compared first, and height only when the widths match.
         if (!Checks.areEqual(this.width, that.width)) {
            return false;
         } else {
            if (!Checks.areEqual(this.height, that.height)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Width's hash times 31 plus height's hash. For pixel sizes 10 by 20, that is 10*31+20 =
      // 330.
      return this.height.hashCode() + this.width.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // With pixel dimensions this prints, for example, Size(width=10, height=20).
      return "Size(width=" + this.width + ", height=" + this.height + ")";
   }
}
