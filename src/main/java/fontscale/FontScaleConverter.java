/*
 * Converts values between two parallel tables, fromSpValues and toDpValues, through jh.a_2.q: b
 * maps from the sp table to the dp table, and a maps back. Equality and hashing use the array
 * contents. The arrays are kept by reference, so changing them later alters the converter.
 */
package fontscale;

import java.util.Arrays;

import fontscale.a_2;

import ym.j;

public final class FontScaleConverter implements a_2 {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Both tables need the same nonzero length: lengths 3 and 3 pass, while 3 and 2, or 0 and
        // 0, throw IllegalArgumentException.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float a(float f) {
        return jh.a_2.q(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float b(float f) {
        return jh.a_2.q(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return (obj instanceof FontScaleConverter) && Arrays.equals(this.fromSpValues, ((FontScaleConverter) obj).fromSpValues) && Arrays.equals(this.toDpValues, ((FontScaleConverter) obj).toDpValues);
    }

    public final int hashCode() {
        // Combines the content hashes as 31 * hash(fromSpValues) + hash(toDpValues), so arrays
        // that equals accepts hash alike.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String string = Arrays.toString(this.fromSpValues);
        j.d("toString(this)", string);
        String string2 = Arrays.toString(this.toDpValues);
        j.d("toString(this)", string2);
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
    }
}
