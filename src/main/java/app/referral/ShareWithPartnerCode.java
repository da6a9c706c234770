/*
 * Event value pairing a partner code with a count of deleted mails. Equality requires both fields
 * to match, and the hash mixes both fields.
 */
package app.referral;

import text.StringUtils;
import kotlin.support.Intrinsics;

public final class ShareWithPartnerCode extends ReferralsEvent {
    public final String partnerCode;
    public final int deletedMails;

    public ShareWithPartnerCode(String str, int i) {
        super();
        Intrinsics.e("partnerCode", str);
        this.partnerCode = str;
        this.deletedMails = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareWithPartnerCode)) {
            return false;
        }
        ShareWithPartnerCode shareWithPartnerCode = (ShareWithPartnerCode) obj;
        if (!Intrinsics.a(this.partnerCode, shareWithPartnerCode.partnerCode)) {
            return false;
        }
        return this.deletedMails == shareWithPartnerCode.deletedMails;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is 31 times the code's hash plus
        // the count. Example: a code hashing to 10 with 5 mails gives 315. Large hashes wrap
        // around as int arithmetic does.
        return Integer.hashCode(this.deletedMails) + (this.partnerCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShareWithPartnerCode(partnerCode=");
        sb.append(this.partnerCode);
        sb.append(", deletedMails=");
        return StringUtils.appendIntAndChar(sb, this.deletedMails, ')');
    }
}
