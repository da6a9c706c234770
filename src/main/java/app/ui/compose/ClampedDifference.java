/*
 * Combines two w0_2 values by subtracting the second operand's result from the first's in each of
 * a, b, c and d, and turning any negative result into 0, so every one of these methods returns
 * zero or more. Hashing and the text form are both built from the two operands in order.
 */
package app.ui.compose;

import app.ui.compose.w0_2;

/**
 * Sizing made of the first sizing minus the second, never below zero.
 */
public final class ClampedDifference implements w0_2 {
    public final w0_2 first;
    public final w0_2 second;

    public ClampedDifference(w0_2 first, w0_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int a(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        // Both operands receive the same arguments. For example, 10 minus 14 gives -4, which the
        // check below turns into 0, while 14 minus 10 stays 4.
        int difference = this.first.a(density, layoutDirection) - this.second.a(density, layoutDirection);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int b(androidx.compose.ui.unit.Density density) {
        int difference = this.first.b(density) - this.second.b(density);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int c(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        int difference = this.first.c(density, layoutDirection) - this.second.c(density, layoutDirection);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int d(androidx.compose.ui.unit.Density density) {
        int difference = this.first.d(density) - this.second.d(density);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ClampedDifference) && ym.j.a(((ClampedDifference) obj).first, this.first) && ym.j.a(((ClampedDifference) obj).second, this.second);
        }
        return true;
    }

    public final int hashCode() {
        // The operands are weighted by position, so with hashes 3 for first and 5 for second this
        // gives 5 + 3*31 = 98, while swapping them gives 3 + 5*31 = 158.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        return "(" + this.first + " - " + this.second + ')';
    }
}
