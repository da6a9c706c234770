/*
 * Maps each HealthCheck ordinal to a switch case number: MAINTENANCE to 1, NEW_VERSION_REQUIRED to
 * 2, and any other constant stays 0.
 */
package app.home.view;

import io.solvevia.android.data.entity.HealthCheck;

public abstract class HealthCheckSwitchMap {
    public static final int[] $SwitchMap$io$solvevia$android$data$entity$HealthCheck;

    static {
        int[] map = new int[HealthCheck.values().length];
        try {
            map[HealthCheck.MAINTENANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HealthCheck.NEW_VERSION_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$solvevia$android$data$entity$HealthCheck = map;
    }
}
