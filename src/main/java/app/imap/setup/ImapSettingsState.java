/*
 * Immutable value of three IMAP setup strings with field-by-field equality, a 31-based hash and a
 * readable toString.
 */
package app.imap.setup;

import java.util.Objects;
import ym.j;

public final class ImapSettingsState {
    public final String enableImap;
    public final String isImapActivated;
    public final String saveSettings;

    public ImapSettingsState(String str, String str2, String str3) {
        // enableImap is the only field not passed through j.e, and hashCode uses Objects.hashCode
        // for it alone.
        j.e("isImapActivated", str);
        j.e("saveSettings", str3);
        this.isImapActivated = str;
        this.enableImap = str2;
        this.saveSettings = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImapSettingsState)) {
            return false;
        }
        ImapSettingsState imapSettingsState = (ImapSettingsState) obj;
        if (!j.a(this.isImapActivated, imapSettingsState.isImapActivated)) {
            return false;
        }
        if (!j.a(this.enableImap, imapSettingsState.enableImap)) {
            return false;
        }
        if (!j.a(this.saveSettings, imapSettingsState.saveSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.isImapActivated.hashCode() * 31;
        // Hash is (31·hash(isImapActivated) + hash(enableImap))·31 + hash(saveSettings), with a
        // null enableImap counting as 0. Example: hashes 2, null and 5 give (62 + 0)·31 + 5 =
        // 1927.
        return this.saveSettings.hashCode() + (iHashCode + Objects.hashCode(this.enableImap)) * 31;
    }

    @Override
    public final String toString() {
        return "isImapActivated = " + this.isImapActivated + " | enableImap = " + this.enableImap + " | saveSettings = " + this.saveSettings;
    }
}
