/*
 * Builds a fixed set of color constants once, in the static initializer, by passing long literals
 * through ColorFactory.fromLong and storing selected results in public static final fields.
 * ThemeKt reads these fields to assemble its light and dark ThemeColors and ColorSchemes. Because
 * it reads them from its own static block, this class is always initialized before those palettes
 * are built.
 */
package ui.theme;

import graphics.ColorFactory;

/**
 * Declared abstract and holds only static members, so its values are reached through the class
 * name.
 */
public abstract class ColorPalette {
    /**
     * This field through COLOR_FF14121212 feed ThemeKt's light ThemeColors and light ColorScheme.
     * Each field is assigned exactly once in the static block below; a final field left unassigned
     * there would not compile, so adding a field means adding its assignment too.
     */
    public static final long COLOR_FF59B1E9;
    public static final long COLOR_FFE0F1FC;
    public static final long COLOR_FFF5FAFE;
    /**
     * In ThemeKt this appears only as the first light ColorScheme argument, not in the light
     * ThemeColors.
     */
    public static final long COLOR_FF32A3EB;
    public static final long COLOR_FF3B3B54;
    public static final long COLOR_FFF9FAFC;
    public static final long COLOR_FFF2F4F8;
    /**
     * Fills several light ThemeColors slots and is also the fifth light ColorScheme argument.
     */
    public static final long COLOR_FFFFFFFF;
    public static final long COLOR_FFE7E7E8;
    public static final long COLOR_FF6D6F7B;
    public static final long COLOR_FF00D191;
    public static final long COLOR_FF5EA774;
    public static final long COLOR_FFF04871;
    public static final long COLOR_FFEC7423;
    public static final long COLOR_FFD7D9DF;
    public static final long COLOR_FF999EAD;
    /**
     * Passed as both of the last two light ColorScheme arguments.
     */
    public static final long COLOR_FF212121;
    public static final long COLOR_FFF0CE47;
    public static final long COLOR_FF14121212;
    /**
     * From here to the last field, the values feed ThemeKt's dark ThemeColors and dark
     * ColorScheme.
     */
    public static final long COLOR_FF080B15;
    public static final long COLOR_FF0F1528;
    public static final long COLOR_FF111D3C;
    public static final long COLOR_FF142651;
    public static final long COLOR_FF1F3875;
    public static final long COLOR_FF264898;
    public static final long COLOR_FF84C8F3;
    /**
     * In ThemeKt this appears only in the dark ColorScheme.
     */
    public static final long COLOR_FF9ECAAC;
    /**
     * ThemeKt also derives a faded copy of this color with copyWithAlpha at 0.2F.
     */
    public static final long COLOR_FF66E3BD;
    public static final long COLOR_FFF4AC7B;
    public static final long COLOR_FFF691AA;
    public static final long COLOR_FF505460;
    public static final long COLOR_FFA9B1C6;
    public static final long COLOR_FFFEFEFE;

    static {
        // The statements run top to bottom the first time the class is used; only results assigned
        // to a field can be read elsewhere.
        ColorFactory.fromLong(4278229746L);
        COLOR_FF59B1E9 = ColorFactory.fromLong(4284068329L);
        COLOR_FFE0F1FC = ColorFactory.fromLong(4292932092L);
        COLOR_FFF5FAFE = ColorFactory.fromLong(4294310654L);
        ColorFactory.fromLong(1095860072937L);
        ColorFactory.fromLong(1097370022377L);
        ColorFactory.fromLong(1098645090793L);
        ColorFactory.fromLong(4292340986L);
        COLOR_FF32A3EB = ColorFactory.fromLong(4281508843L);
        ColorFactory.fromLong(1095387751403L);
        ColorFactory.fromLong(4290700025L);
        COLOR_FF3B3B54 = ColorFactory.fromLong(4282071892L);
        ColorFactory.fromLong(1099297405780L);
        ColorFactory.fromLong(4278190080L);
        ColorFactory.fromLong(1095535427584L);
        ColorFactory.fromLong(1096508506112L);
        ColorFactory.fromLong(1097364144128L);
        COLOR_FFF9FAFC = ColorFactory.fromLong(4294572796L);
        ColorFactory.fromLong(4293847261L);
        ColorFactory.fromLong(4291089609L);
        ColorFactory.fromLong(1095565104329L);
        COLOR_FFF2F4F8 = ColorFactory.fromLong(4294112504L);
        COLOR_FFFFFFFF = ColorFactory.fromLong(4294967295L);
        ColorFactory.fromLong(1096256847871L);
        ColorFactory.fromLong(1097380921343L);
        ColorFactory.fromLong(1098957979647L);
        ColorFactory.fromLong(4293848814L);
        ColorFactory.fromLong(4289774801L);
        ColorFactory.fromLong(1097374078871L);
        COLOR_FFE7E7E8 = ColorFactory.fromLong(4293388264L);
        COLOR_FF6D6F7B = ColorFactory.fromLong(4285362043L);
        ColorFactory.fromLong(1096935108475L);
        ColorFactory.fromLong(1097371316091L);
        ColorFactory.fromLong(1097790746491L);
        COLOR_FF00D191 = ColorFactory.fromLong(4278243729L);
        ColorFactory.fromLong(4289655260L);
        ColorFactory.fromLong(1099075473809L);
        COLOR_FF5EA774 = ColorFactory.fromLong(4284393332L);
        ColorFactory.fromLong(1098645415796L);
        ColorFactory.fromLong(4282011457L);
        COLOR_FFF04871 = ColorFactory.fromLong(4293937265L);
        ColorFactory.fromLong(4294690258L);
        ColorFactory.fromLong(1095651838065L);
        ColorFactory.fromLong(1099091167345L);
        COLOR_FFEC7423 = ColorFactory.fromLong(4293686307L);
        ColorFactory.fromLong(4294562745L);
        ColorFactory.fromLong(1099090916387L);
        ColorFactory.fromLong(1096087794723L);
        COLOR_FFD7D9DF = ColorFactory.fromLong(4292336095L);
        COLOR_FF999EAD = ColorFactory.fromLong(4288257709L);
        COLOR_FF212121 = ColorFactory.fromLong(4280361249L);
        COLOR_FFF0CE47 = ColorFactory.fromLong(4293971527L);
        ColorFactory.fromLong(1095637209370L);
        COLOR_FF14121212 = ColorFactory.fromLong(1095553389074L);
        ColorFactory.fromLong(4286009068L);
        ColorFactory.fromLong(4293188859L);
        ColorFactory.fromLong(1096726609919L);
        ColorFactory.fromLong(4279374354L);
        ColorFactory.fromLong(4293719014L);
        ColorFactory.fromLong(4291584589L);
        ColorFactory.fromLong(4285238848L);
        ColorFactory.fromLong(4292207816L);
        COLOR_FF080B15 = ColorFactory.fromLong(4278717205L);
        COLOR_FF0F1528 = ColorFactory.fromLong(4279178536L);
        COLOR_FF111D3C = ColorFactory.fromLong(4279311676L);
        COLOR_FF142651 = ColorFactory.fromLong(4279510609L);
        COLOR_FF1F3875 = ColorFactory.fromLong(4280236149L);
        COLOR_FF264898 = ColorFactory.fromLong(4280699032L);
        ColorFactory.fromLong(4281359555L);
        ColorFactory.fromLong(1095555374275L);
        ColorFactory.fromLong(1096243240131L);
        COLOR_FF84C8F3 = ColorFactory.fromLong(4286892275L);
        ColorFactory.fromLong(1096517208307L);
        COLOR_FF9ECAAC = ColorFactory.fromLong(4288596652L);
        COLOR_FF66E3BD = ColorFactory.fromLong(4284933053L);
        ColorFactory.fromLong(4294369937L);
        COLOR_FFF4AC7B = ColorFactory.fromLong(4294225019L);
        COLOR_FFF691AA = ColorFactory.fromLong(4294349226L);
        ColorFactory.fromLong(1096524665258L);
        COLOR_FF505460 = ColorFactory.fromLong(4283454560L);
        ColorFactory.fromLong(4286942623L);
        COLOR_FFA9B1C6 = ColorFactory.fromLong(4289311174L);
        COLOR_FFFEFEFE = ColorFactory.fromLong(4294901502L);
    }
}
