/*
 * Wraps an IMAP next step in a page answer that has no other content.
 */
package app.apppassword.webview;

import app.imap.setup.EnableImapNextStep;

/** The signed-in end of a flow: the IMAP settings step to run, with every base field at its default. */
public final class SessionReady extends Response {
    public final EnableImapNextStep nextStep;

    public SessionReady(EnableImapNextStep enableImapNextStep) {
        // Passes the same base arguments and mask 4095 as GmailSettingsResponse.
        super(0, null, null, false, null, null, null, null, null, 4095);
        this.nextStep = enableImapNextStep;
    }
}
