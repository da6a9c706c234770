/*
 * Value wrapper around a Context. Equality and hash come from the wrapped context alone, so two
 * holders of the same context match as map keys or set members.
 */
package app.geometry;

import android.content.Context;

import runtime.Checks;

public final class ContextHolder {
   public final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof ContextHolder) {
            ContextHolder that = (ContextHolder)other;
            result = Checks.areEqual(this.context, that.context);
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: holders with equal contexts return the context's own hash.
      return this.context.hashCode();
   }
}
