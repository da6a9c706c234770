/*
 * Immutable event carrying one required AttachmentDemand, which alone decides its equality, hash
 * and text form.
 */
package app.attachments;

import io.solvevia.android.data.entity.AttachmentDemand;

import kotlin.support.Intrinsics;

public final class ShowDownloadReady extends AttachmentEvent {

    public final AttachmentDemand demand;

    public ShowDownloadReady(final AttachmentDemand demand) {
        Intrinsics.e("demand", demand);
        this.demand = demand;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowDownloadReady)) {
            return false;
        }
        ShowDownloadReady showDownloadReady = (ShowDownloadReady) object;
        // Equality rests entirely on the demand, compared through Intrinsics.a.
        if (!Intrinsics.a(this.demand, showDownloadReady.demand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the demand's own hash, so equal demands give equal events and equal hashes.
        int i = this.demand.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        // The demand's own toString sits between the parentheses.
        String str = "ShowDownloadReady(demand=" + this.demand + ")";
        return str;
    }
}
