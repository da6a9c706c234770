/*
 * Value state holding IMAP settings scripts and an optional next step URL. Equality, hash and text
 * are all built from both fields.
 */
package app.apppassword.web;

import app.imap.setup.ImapSettingsState;
import q0.c_2;
import kotlin.support.Intrinsics;

public final class EnableImapEvent extends AuthState {
    public final ImapSettingsState scripts;
    public final String nextStepUrl;

    public EnableImapEvent(ImapSettingsState scripts, String nextStepUrl) {
        super();
        // hashCode dereferences scripts directly, so scripts must not be null. nextStepUrl may be
        // null.
        Intrinsics.e("scripts", scripts);
        this.scripts = scripts;
        this.nextStepUrl = nextStepUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnableImapEvent)) {
            return false;
        } else {
            EnableImapEvent it = (EnableImapEvent)other;
            if (!Intrinsics.areEqual(this.scripts, it.scripts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextStepUrl, it.nextStepUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // A null URL adds 0. For example, a scripts hash of 2 with a null nextStepUrl gives 2*31+0
        // = 62.
        int result = this.scripts.hashCode() * 31;
        int urlHash = 0;
        String url = this.nextStepUrl;
        if (url != null) {
            urlHash = url.hashCode();
        }

        return result + urlHash;
    }

    public String toString() {
        // Renders as EnableImap(scripts=…, nextStepUrl=…), with the URL and ')' handed to c_2.k
        // together with the builder.
        return c_2.k(new StringBuilder("EnableImap(scripts=").append(this.scripts).append(", nextStepUrl="), this.nextStepUrl, ')');
    }
}
