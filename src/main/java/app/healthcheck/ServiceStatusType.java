/*
 * Adding a constant between these two would change the ordinal the dialog reads for
 * UPDATE_REQUIRED.
 */
package app.healthcheck;

/** What the health-check dialog tells of; it switches on the ordinal (0: maintenance, 1: update required). */
public enum ServiceStatusType {
    MAINTENANCE,
    UPDATE_REQUIRED
}
