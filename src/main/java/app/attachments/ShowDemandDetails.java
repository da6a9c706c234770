/*
 * Immutable event carrying an AttachmentDemand and an optional ArrayList of attachments; equality,
 * hash and text form all cover both fields.
 */
package app.attachments;

import io.solvevia.android.data.entity.AttachmentDemand;

import java.util.ArrayList;

import kotlin.support.Intrinsics;

public final class ShowDemandDetails extends AttachmentEvent {

    public final AttachmentDemand demand;
    /**
     * May be null. hashCode maps null to 0, and equals compares this field through Intrinsics.a.
     */
    public final ArrayList attachments;

    public ShowDemandDetails(final AttachmentDemand demand, final ArrayList attachments) {
        Intrinsics.e("demand", demand);
        this.demand = demand;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(final Object object) {
        // The same instance returns true at once; otherwise the other object must be a
        // ShowDemandDetails with matching demand and attachments.
        if (this != object) {
            if (object instanceof ShowDemandDetails) {
                ShowDemandDetails showDemandDetails = (ShowDemandDetails) object;
                if (Intrinsics.a(this.demand, showDemandDetails.demand) && Intrinsics.a(this.attachments, showDemandDetails.attachments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a demand hash of 2 with null attachments gives 2*31 + 0 = 62.
        int i = this.demand.hashCode() * 31;
        return (this.attachments == null ? 0 : this.attachments.hashCode()) + i;
    }

    @Override
    public final String toString() {
        String str = "ShowDemandDetails(demand=" + this.demand + ", attachments=" + this.attachments + ")";
        return str;
    }
}
