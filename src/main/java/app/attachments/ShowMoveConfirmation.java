/*
 * Immutable event carrying the selected items, the linked attachments and an optional demand id;
 * all three decide its equality, hash and text form.
 */
package app.attachments;

import java.util.ArrayList;
import java.util.List;

import kotlin.support.Intrinsics;

public final class ShowMoveConfirmation extends AttachmentEvent {

    /**
     * equals and hashCode call methods on this list and on linkedAttachments directly, so both are
     * expected to be non-null.
     */
    public final ArrayList selected;
    public final List linkedAttachments;
    /**
     * May be null; it is compared through Intrinsics.a and hashed as 0 when null.
     */
    public final String demandId;

    public ShowMoveConfirmation(final ArrayList selected, final List linkedAttachments, final String demandId) {
        super();
        this.selected = selected;
        this.linkedAttachments = linkedAttachments;
        this.demandId = demandId;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this != object) {
            if (object instanceof ShowMoveConfirmation) {
                ShowMoveConfirmation showMoveConfirmation = (ShowMoveConfirmation) object;
                // The fields are checked in order (selected, then linkedAttachments, then
                // demandId), and the first mismatch stops the check.
                if (this.selected.equals(showMoveConfirmation.selected)
                        && this.linkedAttachments.equals(showMoveConfirmation.linkedAttachments)
                        && Intrinsics.a(this.demandId, showMoveConfirmation.demandId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a selected hash of 1, a linked hash of 2 and a null demandId give (1*31 + 2)*31
        // + 0 = 1023.
        int i3 = this.selected.hashCode() * 31;
        int hashCode2 = (i3 + this.linkedAttachments.hashCode()) * 31;
        String demandId = this.demandId;
        return hashCode2 + (demandId == null ? 0 : demandId.hashCode());
    }

    @Override
    public final String toString() {
        // The builder holds the two lists; demandId and the closing ')' are passed to q0.c_2.k
        // together with it.
        return q0.c_2.k(new StringBuilder("ShowMoveConfirmation(selected=").append(this.selected).append(", linkedAttachment=")
                .append(this.linkedAttachments).append(", demandId="), this.demandId, ')');
    }
}
