/*
 * An auth state for a page URL that is not recognised, optionally paired with the URL of the last
 * step. Both URLs take part in equality and hashing.
 */
package app.apppassword.web;

import text.StringUtils;
import ym.j;

public final class UnknownUrlState extends AuthState {
    /**
     * May be null. hashCode maps null to 0 instead of calling hashCode on it.
     */
    public final String lastStepUrl;
    public final String url;

    public UnknownUrlState(String url, String lastStepUrl) {
        this.url = url;
        this.lastStepUrl = lastStepUrl;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownUrlState)) {
            return false;
        }
        UnknownUrlState unknownUrlState = (UnknownUrlState) obj;
        if (!j.a(this.url, unknownUrlState.url)) {
            return false;
        }
        if (!j.a(this.lastStepUrl, unknownUrlState.lastStepUrl)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For url "a" (hash 97) and a null lastStepUrl, the result is 97 * 31 + 0 = 3007. Unlike
        // lastStepUrl, a null url throws here.
        int hashCode = this.url.hashCode() * 31;
        String lastStepUrl = this.lastStepUrl;
        return hashCode + (lastStepUrl == null ? 0 : lastStepUrl.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnknownUrl(url=");
        sb.append(this.url);
        sb.append(", lastStepUrl=");
        return StringUtils.appendOptional(sb, this.lastStepUrl, ')');
    }
}
