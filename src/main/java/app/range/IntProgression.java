/*
 * An integer progression usable from Java. The constructor fixes last so that stepping from first
 * lands on it exactly. Iteration, emptiness, equality, hashing and text are all worked out from
 * first, last and step alone, and a negative step counts down.
 */
package app.range;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Ints from first to last in whole steps; last is the final value reached from start, e.g. 1, 6, 2 gives 1..5.
 */
public class IntProgression implements Iterable<Integer>, KMappedMarker {
   public final int first;
   public final int last;
   public final int step;

   public IntProgression(int start, int endInclusive, int step) {
      // A zero step would never advance, so it is rejected.
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      }

      this.first = start;
      // Example: 1, 6, 2 gives last 5, because the values are 1, 3, 5 and the next value, 7,
      // passes 6. Likewise 10, 5, -2 gives last 6.
      this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
      this.step = step;
   }

   @Override
   public Iterator<Integer> iterator() {
      return new IntProgressionIterator(this.first, this.last, this.step);
   }

   public boolean isEmpty() {
      // Example: 5, 1, 1 keeps last 1, so first is above last and the progression is empty.
      return this.step > 0 ? this.first > this.last : this.first < this.last;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof IntProgression)) {
         return false;
      }

      IntProgression progression = (IntProgression) other;
      // All empty progressions are equal whatever their fields, which matches the hash of -1
      // shared by every empty one.
      return this.isEmpty() && progression.isEmpty()
            || this.first == progression.first && this.last == progression.last && this.step == progression.step;
   }

   @Override
   public int hashCode() {
      return this.isEmpty() ? -1 : 31 * (31 * this.first + this.last) + this.step;
   }

   @Override
   public String toString() {
      // A negative step prints as downTo with its magnitude, so 10, 5, -2 prints as 10 downTo 6
      // step 2.
      return this.step > 0 ? this.first + ".." + this.last + " step " + this.step
            : this.first + " downTo " + this.last + " step " + -this.step;
   }
}
