/*
 * A value event that carries a non-null URL. Its equality, hash and text form are all based on
 * that URL alone.
 */
package app.auth;

import kotlin.support.Intrinsics;
import text.StringUtils;

public final class UrlDataReady extends DataEvent {
   public final String url;

   public UrlDataReady(String url) {
      super();
      Intrinsics.checkParameter("url", url);
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UrlDataReady)) {
         return false;
      } else {
         UrlDataReady event = (UrlDataReady)other;
         // Two events are equal exactly when their URLs are equal. This matches hashCode, which
         // returns the URL's own hash.
         return Intrinsics.areEqual(this.url, event.url);
      }
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      // The text form starts with the class name and url=, then passes the URL and a closing
      // parenthesis to StringUtils.concat.
      StringBuilder builder = new StringBuilder("UrlDataReady(url=");
      String url = this.url;
      return StringUtils.concat(builder, url, ')');
   }
}
