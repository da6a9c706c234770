/*
 * Event, a subclass of UnsupportedEmailDialog, holding a URL string. Equality, hash and toString
 * depend only on that URL.
 */
package app.imap.setup;

import ym.j;

public final class UnknownAppPasswordUrlEvent extends UnsupportedEmailDialog {
    public final String url;

    public UnknownAppPasswordUrlEvent(String str) {
        super();
        j.e("url", str);
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownAppPasswordUrlEvent)) {
            return false;
        }
        UnknownAppPasswordUrlEvent unknownAppPasswordUrlEvent = (UnknownAppPasswordUrlEvent) obj;
        if (!j.a(this.url, unknownAppPasswordUrlEvent.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same basis as equals, so events built from equal URL strings are interchangeable as map
        // keys.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "UnknownAppPasswordUrl = " + this.url;
    }
}
