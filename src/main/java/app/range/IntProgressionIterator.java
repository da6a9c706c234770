/*
 * Iterates an arithmetic progression from start toward end by step. next yields boxed ints and
 * nextInt yields raw ints; remove is not supported. The constructor decides up front whether any
 * element exists, and iteration stops after the element equal to end.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {

   public final int step;
   public final int end;
   public boolean hasNextValue;
   public int nextValue;

   public IntProgressionIterator(int start, int end, int step) {
      this.step = step;
      this.end = end;
      boolean hasNext = true;
      // The progression is empty when start lies past end in the step's direction, for example
      // start 5, end 1, step 1. In that case nextValue is set to end, so nextInt's end check
      // throws at once.
      if (step > 0 ? start > end : start < end) {
         hasNext = false;
      }

      this.hasNextValue = hasNext;
      if (!hasNext) {
         start = end;
      }

      this.nextValue = start;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextValue;
   }

   @Override
   public final Object next() {
      return this.nextInt();
   }

   public final int nextInt() {
      int value = this.nextValue;
      // Reaching end returns it once and clears the flag; for example start 1, end 5, step 2
      // yields 1, 3, 5. Stopping depends on some value equalling end exactly.
      if (value == this.end) {
         if (this.hasNextValue) {
            this.hasNextValue = false;
            return value;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         this.nextValue = this.step + value;
         return value;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
