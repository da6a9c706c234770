/*
 * Redirect event, a subclass of UnsupportedEmailDialog, that carries a target URL, an optional
 * pre-redirection check and two display flags. It uses field-wise equality and a 31-based hash
 * over all four fields in declaration order.
 */
package app.imap.setup;

import app.apppassword.webview.PreRedirectionCheck;
import ym.j;

public final class RedirectEvent extends UnsupportedEmailDialog {
    public final boolean isShowingLoadingScreen;
    public final PreRedirectionCheck preRedirectionCheck;
    public final String redirectUrl;
    public final boolean requireDesktopMode;

    /**
     * No field here goes through j.e. Still, hashCode calls redirectUrl.hashCode() directly, so
     * only preRedirectionCheck is handled as null there.
     */
    public RedirectEvent(String str, PreRedirectionCheck preRedirectionCheck, boolean z, boolean z2) {
        this.redirectUrl = str;
        this.preRedirectionCheck = preRedirectionCheck;
        this.isShowingLoadingScreen = z;
        this.requireDesktopMode = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedirectEvent)) {
            return false;
        }
        RedirectEvent redirectEvent = (RedirectEvent) obj;
        if (!j.a(this.redirectUrl, redirectEvent.redirectUrl)) {
            return false;
        }
        if (!j.a(this.preRedirectionCheck, redirectEvent.preRedirectionCheck)) {
            return false;
        }
        if (this.isShowingLoadingScreen != redirectEvent.isShowingLoadingScreen) {
            return false;
        }
        if (this.requireDesktopMode != redirectEvent.requireDesktopMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.redirectUrl.hashCode() * 31;
        PreRedirectionCheck preRedirectionCheck = this.preRedirectionCheck;
        // A null preRedirectionCheck adds 0, and equals, via j.a, compares the check together with
        // the URL.
        int iHashCode2 = (iHashCode + (preRedirectionCheck == null ? 0 : preRedirectionCheck.hashCode())) * 31;
        int loadingHash = this.isShowingLoadingScreen ? 1 : 0;
        int iHashCode3 = (iHashCode2 + loadingHash) * 31;
        int desktopHash = this.requireDesktopMode ? 1 : 0;
        // Each boolean adds 1 or 0 before the next multiply. Example: URL hash u, null check,
        // loading true, desktop false gives ((31u + 0)·31 + 1)·31 + 0 = 29791u + 31, wrapping on
        // int overflow.
        return iHashCode3 + desktopHash;
    }

    @Override
    public final String toString() {
        return "Redirect = " + this.redirectUrl + " | preRedirectionCheck = " + this.preRedirectionCheck + " | isShowingLoadingScreen = " + this.isShowingLoadingScreen + " | requireDesktopMode = " + this.requireDesktopMode;
    }
}
