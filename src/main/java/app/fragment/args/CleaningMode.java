package app.fragment.args;

/**
 * What the user did with a sender: kept by hand (MANUAL), auto-deleted (AUTO), nothing yet (NONE); KEPT and
 * AUTO_DELETED mark a subscription listed under "my actions".
 */
public enum CleaningMode {
    MANUAL,
    AUTO,
    NONE,
    KEPT,
    AUTO_DELETED
}
