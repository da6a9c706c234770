package app.imap.setup;

/**
 * An outcome of the IMAP setup of an app-password flow (success, enable-IMAP next step, redirect, reload with the
 * email filled in, old version, unknown app-password URL).
 */
public abstract class UnsupportedEmailDialog {
}
