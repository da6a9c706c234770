/*
 * Event value that carries one partner code. Two instances are equal, and hash alike, exactly when
 * their codes are equal, and the text form shows the code inside PartnerCode(code=...).
 */
package app.referral;

import kotlin.support.Intrinsics;
import text.StringUtils;

public final class PartnerCode extends ReferralsEvent {
    public final String code;

    public PartnerCode(String str) {
        super();
        Intrinsics.e("code", str);
        this.code = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerCode)) {
            return false;
        }
        PartnerCode partnerCode = (PartnerCode) obj;
        if (!Intrinsics.a(this.code, partnerCode.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendStringAndClose(new StringBuilder("PartnerCode(code="), this.code, ')');
    }
}
