/*
 * Builds, once when the class loads, an int table that a switch over StatsType can index, sized to
 * StatsType.values().length. Slots 0 to 4 receive the values 1 to 5. Each write sits in its own
 * try block that swallows NoSuchFieldError, so a failing entry leaves its slot at 0 without
 * stopping the others.
 */
package app.sharing;

/**
 * Switch lookup table for {@link StatsType}.
 */
public abstract class DisplayTypeMap {
    public static final int[] $SwitchMap$app$sharing$StatsType;

    static {
        int[] table = new int[StatsType.values().length];
        try {
            StatsType type = StatsType.CARBON_EMISSION_FOR_MAILS;
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatsType type = StatsType.CARBON_EMISSION_FOR_MAILS;
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatsType type = StatsType.CARBON_EMISSION_FOR_MAILS;
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatsType type = StatsType.CARBON_EMISSION_FOR_MAILS;
            table[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            StatsType type = StatsType.CARBON_EMISSION_FOR_MAILS;
            table[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sharing$StatsType = table;
    }
}
