/*
 * Event value carrying an updated Referrals record. Equality and hashing go through that record
 * alone.
 */
package app.referral;

import io.solvevia.android.data.entity.Referrals;
import kotlin.support.Intrinsics;

public final class UpdateSqmReferral extends ReferralsEvent {
    public final Referrals referral;

    public UpdateSqmReferral(Referrals referrals) {
        super();
        Intrinsics.e("referral", referrals);
        this.referral = referrals;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSqmReferral)) {
            return false;
        }
        UpdateSqmReferral updateSqmReferral = (UpdateSqmReferral) obj;
        if (!Intrinsics.a(this.referral, updateSqmReferral.referral)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.referral.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the label UpdateSQM rather than the class name, so logs show this
        // event under that label.
        return "UpdateSQM(referral=" + this.referral + ")";
    }
}
