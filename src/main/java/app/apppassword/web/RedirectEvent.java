/*
 * Value state describing a redirect: the target url, an optional pre-redirection check, and flags
 * for showing a loading screen and requiring desktop mode. Equality, hash and text cover all four
 * fields, in that order.
 */
package app.apppassword.web;

import app.apppassword.webview.PreRedirectionCheck;
import text.StringUtils;
import kotlin.support.Intrinsics;

public final class RedirectEvent extends AuthState {
    /**
     * hashCode calls url.hashCode() directly, so url must not be null. preRedirectionCheck may be
     * null and then hashes as 0.
     */
    public final String url;
    public final PreRedirectionCheck preRedirectionCheck;
    public final boolean isShowingLoadingScreen;
    public final boolean requireDesktopMode;

    public RedirectEvent(String url, PreRedirectionCheck preRedirectionCheck,
                         boolean isShowingLoadingScreen, boolean requireDesktopMode) {
        super();
        this.url = url;
        this.preRedirectionCheck = preRedirectionCheck;
        this.isShowingLoadingScreen = isShowingLoadingScreen;
        this.requireDesktopMode = requireDesktopMode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RedirectEvent)) {
            return false;
        } else {
            RedirectEvent it = (RedirectEvent)other;
            if (!Intrinsics.areEqual(this.url, it.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preRedirectionCheck, it.preRedirectionCheck)) {
                return false;
            } else if (this.isShowingLoadingScreen != it.isShowingLoadingScreen) {
                return false;
            } else {
                return this.requireDesktopMode == it.requireDesktopMode;
            }
        }
    }

    public int hashCode() {
        // Example: url hash 5, null check and both flags true give (5*31+0)*31 = 4805, then
        // (4805+1)*31 = 148986, plus 1 = 148987.
        int result = this.url.hashCode();
        PreRedirectionCheck check = this.preRedirectionCheck;
        result = (result * 31 + (check == null ? 0 : check.hashCode())) * 31;
        int flag = this.isShowingLoadingScreen ? 1 : 0;

        result = (result + flag) * 31;
        flag = this.requireDesktopMode ? 1 : 0;

        return result + flag;
    }

    public String toString() {
        // The text starts with Redirect(, not the class name. The last flag and ')' go through
        // StringUtils.appendAndClose.
        StringBuilder builder = (new StringBuilder("Redirect(url=")).append(this.url).append(", preRedirectionCheck=").append(this.preRedirectionCheck).append(", isShowingLoadingScreen=").append(this.isShowingLoadingScreen).append(", requireDesktopMode=");
        return StringUtils.appendAndClose(builder, this.requireDesktopMode, ')');
    }
}
