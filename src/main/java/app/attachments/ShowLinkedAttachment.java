/*
 * Holds a list of linked attachments as an AttachmentScreenBase. Equality and hashCode depend only
 * on that list, so two instances with equal lists compare equal.
 */
package app.attachments;

import java.util.ArrayList;

public final class ShowLinkedAttachment extends AttachmentScreenBase {
    public final ArrayList linkedAttachments;

    public ShowLinkedAttachment(ArrayList arrayList) {
        // The list is stored as given and not copied, so later changes to it alter equality and
        // hashCode.
        this.linkedAttachments = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ShowLinkedAttachment) && this.linkedAttachments.equals(((ShowLinkedAttachment) obj).linkedAttachments)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.linkedAttachments.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowLinkedAttachment(linkedAttachment=" + this.linkedAttachments + ")";
    }
}
