/*
 * Event, a subclass of UnsupportedEmailDialog, asking for a reload of the given URL. The URL alone
 * decides equality, hash and text form.
 */
package app.imap.setup;

import ym.j;

public final class ReloadWithPrefilledEmailEvent extends UnsupportedEmailDialog {
    public final String url;

    public ReloadWithPrefilledEmailEvent(String str) {
        super();
        j.e("url", str);
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadWithPrefilledEmailEvent)) {
            return false;
        }
        ReloadWithPrefilledEmailEvent reloadWithPrefilledEmailEvent = (ReloadWithPrefilledEmailEvent) obj;
        if (!j.a(this.url, reloadWithPrefilledEmailEvent.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only url, so two events with the same URL collide
        // by design.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "ReloadWithPrefilledEmail = " + this.url;
    }
}
