/*
 * An immutable value holding a type label int and two colors stored as longs, with equality,
 * hashing and text output built from all three fields.
 */
package app.callbacks2;

import graphics.t_2;
import text.StringUtils;

public final class TypeItem {
    public final int typeText;
    public final long typeTextColor;
    public final long typeBackgroundColor;

    public TypeItem(int typeText, long typeTextColor, long typeBackgroundColor) {
        this.typeText = typeText;
        this.typeTextColor = typeTextColor;
        this.typeBackgroundColor = typeBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypeItem) {
                TypeItem that = (TypeItem) other;
                // typeText compares as a plain int while both colors are compared through t_2.c;
                // all three must match for two items to be equal.
                if (typeText == that.typeText && t_2.c(typeTextColor, that.typeTextColor) && t_2.c(typeBackgroundColor, that.typeBackgroundColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // typeText's hash times 31 is combined with typeTextColor by StringUtils.hashStep, and
        // typeBackgroundColor's Long hash is then added to give the result.
        int result = Integer.hashCode(typeText) * 31;
        int colorConstant = t_2.j_2;
        int combined = StringUtils.hashStep(result, 31, typeTextColor);
        return Long.hashCode(typeBackgroundColor) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypeItem(typeText=");
        builder.append(typeText);
        builder.append(", typeTextColor=");
        // appendColor is given the text color, the next label and the builder; the background
        // color then goes through t_2.i before the closing parenthesis.
        StringUtils.appendColor(typeTextColor, ", typeBackgroundColor=", builder);
        return builder.append(t_2.i(typeBackgroundColor)).append(')').toString();
    }
}
