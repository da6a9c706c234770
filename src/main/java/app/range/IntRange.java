/*
 * An inclusive integer range built on IntProgression's first and last. It adds a membership test,
 * value equality, hashing and the text form first..last. EMPTY has first 1 and last 0.
 */
package app.range;

public final class IntRange extends IntProgression {
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public IntRange(int start, int endInclusive, int step) {
      super(start, endInclusive, step);
   }

   public final boolean contains(int value) {
      boolean contained;
      // Membership compares only against first and last; for 1..10, both 1 and 10 are contained.
      if (this.first <= value && value <= this.last) {
         contained = true;
      } else {
         contained = false;
      }

      return contained;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntRange) {
         // Any two empty ranges are equal whatever their bounds, so 5..1 equals 1..0; otherwise
         // both bounds must match.
         if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
            IntProgression progression = (IntRange)other;
            int first = progression.first;
            if (this.first != first || this.last != progression.last) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Every empty range hashes to -1, which keeps hashing consistent with equals; for 2..5 the
      // hash is 2*31+5 = 67.
      if (this.isEmpty()) {
         return -1;
      }

      return this.first * 31 + this.last;
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
