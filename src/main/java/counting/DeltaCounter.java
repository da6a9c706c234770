/*
 * Mutable int holder with value equality on count; toString builds DeltaCounter(count=N) through
 * a_2.l.
 */
package counting;

import d5.a_2;

public final class DeltaCounter {
    /**
     * count feeds equals and hashCode, so changing it while the object is a hash set element or
     * map key breaks lookup.
     */
    public int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeltaCounter) {
            return this.count == ((DeltaCounter) obj).count;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeltaCounter(count=");
        return a_2.l(sb, this.count, ')');
    }
}
