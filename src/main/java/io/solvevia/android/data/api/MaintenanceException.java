/*
 * Shared checked-exception instance that HealthCheckInterceptor matches with instanceof on 4xx
 * replies.
 */
package io.solvevia.android.data.api;

public final class MaintenanceException extends Exception {
    public static final MaintenanceException INSTANCE = new MaintenanceException();

    private MaintenanceException() {
    }
}
