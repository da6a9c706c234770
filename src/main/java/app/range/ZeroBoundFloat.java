/*
 * A float range from 0.0 up to value, printed as 0.0..value. Equality and hashing treat every
 * value that is not at least zero, NaN included, as the same empty range.
 */
package app.range;

public final class ZeroBoundFloat {
   public final float value;

   public ZeroBoundFloat(float value) {
      this.value = value;
   }

   /**
    * Compares two boxed floats with <=; a null argument throws NullPointerException when it is
    * unboxed.
    */
   public static boolean lessThanOrEqual(Float first, Float second) {
      return first.floatValue() <= second.floatValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ZeroBoundFloat) {
         float value = this.value;
         // Two instances are equal if both values fail 0.0 <= value, for example -1.0 and -5.0, or
         // if their values are equal.
         if (!(0.0F <= value) && !(0.0F <= ((ZeroBoundFloat)other).value) || value == ((ZeroBoundFloat)other).value) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      float value = this.value;
      // Non-empty values hash from Float.hashCode, while every value below zero, and NaN, returns
      // -1, matching equals.
      if (0.0F <= value) {
         return Float.hashCode(0.0F) * 31 + Float.hashCode(value);
      } else {
         return -1;
      }
   }

   @Override
   public final String toString() {
      return "0.0.." + this.value;
   }
}
