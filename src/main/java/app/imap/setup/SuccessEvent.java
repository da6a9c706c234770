/*
 * Success event, a subclass of UnsupportedEmailDialog, that wraps one Response. It compares,
 * hashes and prints only that response.
 */
package app.imap.setup;

import app.apppassword.webview.Response;
import ym.j;

public final class SuccessEvent extends UnsupportedEmailDialog {
    public final Response result;

    public SuccessEvent(Response response) {
        this.result = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessEvent)) {
            return false;
        }
        SuccessEvent successEvent = (SuccessEvent) obj;
        if (!j.a(this.result, successEvent.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls result.hashCode() directly, while equals compares result through j.a.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success = " + this.result;
    }
}
