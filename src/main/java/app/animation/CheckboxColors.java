/*
 * Value holder for five checkbox colors. Equality checks each color with Colors.equalColors, the
 * hash folds all five in field order, and toString lists every field by name.
 */
package app.animation;

import compose.ComposeHelpers;

import graphics.Colors;

public final class CheckboxColors {
    public final long checkedColor;
    public final long borderColor;
    public final long backgroundColor;
    public final long disabledColor;
    public final long disabledBorderColor;

    /**
     * Four-color form, in which the disabled border color defaults to Colors.UNSPECIFIED.
     */
    public CheckboxColors(long j, long j2, long j3, long j4) {
        this(j, j2, j3, j4, Colors.UNSPECIFIED);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckboxColors)) {
            return false;
        }
        CheckboxColors checkboxColors = (CheckboxColors) obj;
        // Colors are compared one at a time in field order, and the first mismatch returns false.
        if (!Colors.equalColors(this.checkedColor, checkboxColors.checkedColor) || !Colors.equalColors(this.borderColor, checkboxColors.borderColor) || !Colors.equalColors(this.backgroundColor, checkboxColors.backgroundColor) || !Colors.equalColors(this.disabledColor, checkboxColors.disabledColor) || !Colors.equalColors(this.disabledBorderColor, checkboxColors.disabledBorderColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Colors.hashSeed;
        // The hash starts from the checked color's hash times 31 and folds in the border,
        // background and disabled colors in turn. The disabled border color's hash is added last.
        int combined = ComposeHelpers.hashCombine(ComposeHelpers.hashCombine(ComposeHelpers.hashCombine(Long.hashCode(this.checkedColor) * 31, 31, this.borderColor), 31, this.backgroundColor), 31, this.disabledColor);
        return Long.hashCode(this.disabledBorderColor) + combined;
    }

    @Override
    public final String toString() {
        // Each appendColor call gets a color together with the label of the field after it. The
        // last color is described and closed with a parenthesis.
        StringBuilder sb = new StringBuilder("SolveviaCheckboxColors(checkedColor=");
        ComposeHelpers.appendColor(this.checkedColor, ", borderColor=", sb);
        ComposeHelpers.appendColor(this.borderColor, ", backgroundColor=", sb);
        ComposeHelpers.appendColor(this.backgroundColor, ", disabledColor=", sb);
        ComposeHelpers.appendColor(this.disabledColor, ", disabledBorderColor=", sb);
        return sb.append((Object) Colors.describe(this.disabledBorderColor)).append(')').toString();
    }

    /**
     * Main constructor, which stores the five longs as given, in field order.
     */
    public CheckboxColors(long j, long j2, long j3, long j4, long j5) {
        this.checkedColor = j;
        this.borderColor = j2;
        this.backgroundColor = j3;
        this.disabledColor = j4;
        this.disabledBorderColor = j5;
    }
}
