/*
 * Holds the verdict for one intercepted login URL: an optional page to reload and six flags saying
 * which step of the login that URL signals. The constructor starts every value as set and lets a
 * bit mask switch values off, so a caller picks one result by leaving its bit clear. Equality,
 * hashing and the text form all cover the reload URL and the six flags.
 */
package app.login.interception;

import kotlin.support.Intrinsics;

public final class InterceptResponse {

    public final String reload;
    public final boolean loginFlow;
    public final boolean imapFlow;
    public final boolean appwdFlow;
    public final boolean invalidLogin;
    public final boolean loginInterceptor;

    // Each set bit in the mask clears one value: bit 0 drops the reload URL, the other bits turn their flag off.
    public InterceptResponse(String str, int i) {
        // Worked masks: 253 leaves only bit 2 clear, so reload becomes null and only loginFlow is
        // true. 254 leaves only bit 1 clear, so the URL is kept and all six flags are false. Bits
        // 0x10 and 0x80 are read by nothing here.
        boolean keepReload = (i & 1) == 0;
        boolean login = (i & 2) == 0;
        boolean imap = (i & 4) == 0;
        boolean appwd = (i & 8) == 0;
        boolean invalid = (i & 0x20) == 0;
        boolean interceptor = (i & 0x40) == 0;
        this.reload = keepReload ? str : null;
        this.loginFlow = login;
        this.imapFlow = imap;
        this.appwdFlow = appwd;
        this.invalidLogin = invalid;
        this.loginInterceptor = interceptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterceptResponse)) {
            return false;
        }
        InterceptResponse interceptResponse = (InterceptResponse) obj;
        // Every field that feeds hashCode is compared here, so equal responses also hash alike.
        if (Intrinsics.a(this.reload, interceptResponse.reload) && this.loginFlow == interceptResponse.loginFlow && this.imapFlow == interceptResponse.imapFlow && this.appwdFlow == interceptResponse.appwdFlow && this.invalidLogin == interceptResponse.invalidLogin && this.loginInterceptor == interceptResponse.loginInterceptor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.reload;
        // Worked hash: with reload null and only loginFlow true, the steps give 0, 31, 961, 923521
        // and 28629151, and the method returns 887503681, which is 31 to the sixth power.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        result = (result + (this.loginFlow ? 1 : 0)) * 31;
        result = (result + (this.imapFlow ? 1 : 0)) * 31;
        // clearCache is always false, so its slot only adds a further factor of 31
        result = (result + (this.appwdFlow ? 1 : 0)) * 961;
        result = (result + (this.invalidLogin ? 1 : 0)) * 31;
        return (result + (this.loginInterceptor ? 1 : 0)) * 31;
    }

    @Override
    public final String toString() {
        // clearCache and invalidLoginIntercept are not fields. They are always printed as false,
        // so two responses can differ only in the reload URL and the six real flags.
        return "Response(reload=" + this.reload + ", loginFlow=" + this.loginFlow + ", imapFlow=" + this.imapFlow + ", appwdFlow=" + this.appwdFlow + ", clearCache=" + false + ", invalidLogin=" + this.invalidLogin + ", loginInterceptor=" + this.loginInterceptor + ", invalidLoginIntercept=" + false + ")";
    }
}
