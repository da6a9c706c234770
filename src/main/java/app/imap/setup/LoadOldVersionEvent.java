/*
 * Event, a subclass of UnsupportedEmailDialog, that carries one script string. Equality, hash and
 * toString use only that string.
 */
package app.imap.setup;

import ym.j;

public final class LoadOldVersionEvent extends UnsupportedEmailDialog {
    public final String script;

    public LoadOldVersionEvent(String str) {
        super();
        j.e("script", str);
        this.script = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadOldVersionEvent)) {
            return false;
        }
        LoadOldVersionEvent loadOldVersionEvent = (LoadOldVersionEvent) obj;
        if (!j.a(this.script, loadOldVersionEvent.script)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares nothing but script, so equal events always hash alike.
        return this.script.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadOldVersion = " + this.script;
    }
}
