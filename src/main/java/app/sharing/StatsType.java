/*
 * Four slide kinds; as enum constants they are serialized by name, so renaming one breaks any
 * saved arguments that hold it.
 */
package app.sharing;

/**
 * The kind of a CO2 slide of the stats screen, passed to each slide under SLIDE_TYPE_KEY.
 */
public enum StatsType {
    CARBON_EMISSION_FOR_MAILS,
    MAILS_SENT_PER_SECOND,
    CARBON_EMISSION_FOR_INTERNET,
    MAILBOX_NEVER_CLEANED_CARBON_EMISSION
}
