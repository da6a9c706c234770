/*
 * Event, a subclass of UnsupportedEmailDialog, that carries an IMAP settings state and an optional
 * next-step URL. Equality, hashing and the text form all use both fields.
 */
package app.imap.setup;

import ym.j;

public final class EnableImapNextStep extends UnsupportedEmailDialog {
    public final ImapSettingsState settings;
    public final String nextStepUrl;

    public EnableImapNextStep(ImapSettingsState imapSettingsState, String str) {
        super();
        this.settings = imapSettingsState;
        this.nextStepUrl = str;
    }

    public EnableImapNextStep(ImapSettingsState imapSettingsState) {
        // Without a URL, nextStepUrl stays null, which hashCode and equals treat as a normal
        // value.
        this(imapSettingsState, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnableImapNextStep)) {
            return false;
        }
        EnableImapNextStep enableImapNextStep = (EnableImapNextStep) obj;
        if (!j.a(this.settings, enableImapNextStep.settings)) {
            return false;
        }
        if (!j.a(this.nextStepUrl, enableImapNextStep.nextStepUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with a null URL the hash is just settings.hashCode() × 31. Otherwise the URL's
        // string hash is added to that.
        int iHashCode = this.settings.hashCode() * 31;
        String str = this.nextStepUrl;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "EnableImap = " + this.settings + " | nextStepUrl = " + this.nextStepUrl;
    }
}
