/*
 * Static table mapping UserField slot 0 to switch case 1, other slots 0.
 */
package app.flow;

import profile.UserField;

public abstract class NameFieldMapping {
    // Switch table indexed by UserField ordinal
    public static final int[] $SwitchMap$profile$UserField;

    static {
        int[] mapping = new int[UserField.values().length];
        // If FIRST_NAME is missing at run time, slot 0 stays 0.
        try {
            UserField firstName = UserField.FIRST_NAME;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$profile$UserField = mapping;
    }
}
