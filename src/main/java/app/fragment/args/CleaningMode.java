/*
 * Moving a constant, or adding one before NONE, would shift the stored numbers, so rows written
 * earlier would read back as another mode.
 */
package app.fragment.args;

/**
 * What the user did with a sender: kept by hand (MANUAL), auto-deleted (AUTO), nothing yet (NONE); KEPT and
 * AUTO_DELETED mark a subscription listed under "my actions". The subscription table stores KEPT, AUTO_DELETED and
 * NONE by their ordinals 0 to 2 (EntityInserter), so those three stay first and in that order.
 */
public enum CleaningMode {
    KEPT,
    AUTO_DELETED,
    NONE,
    MANUAL,
    AUTO
}
