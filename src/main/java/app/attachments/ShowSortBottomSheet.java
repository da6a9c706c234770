/*
 * Immutable event carrying the current AttachmentOrder and an AttachmentOrderCategory. Its fields
 * and rules are the same as ShowFilterBottomSheet's, but it is a separate final type, so the two
 * events never compare equal.
 */
package app.attachments;

import app.attachment3.AttachmentOrder;
import app.attachment3.AttachmentOrderCategory;

import kotlin.support.Intrinsics;

public final class ShowSortBottomSheet extends AttachmentEvent {

    public final AttachmentOrder currentOrder;

    public final AttachmentOrderCategory category;

    public ShowSortBottomSheet(final AttachmentOrder currentOrder, final AttachmentOrderCategory attachmentOrderCategory) {
        Intrinsics.e("currentOrder", currentOrder);
        Intrinsics.e("category", attachmentOrderCategory);
        this.currentOrder = currentOrder;
        this.category = attachmentOrderCategory;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowSortBottomSheet)) {
            return false;
        }
        ShowSortBottomSheet showSortBottomSheet = (ShowSortBottomSheet) object;
        if (!Intrinsics.a(this.currentOrder, showSortBottomSheet.currentOrder)) {
            return false;
        }
        // category is compared with ==, by reference, while currentOrder goes through
        // Intrinsics.a.
        return this.category == showSortBottomSheet.category;
    }

    @Override
    public final int hashCode() {
        // Example: an order hash of 4 and a category hash of 9 give 4*31 + 9 = 133.
        int i = this.currentOrder.hashCode() * 31;
        int i2 = this.category.hashCode() + i;
        return i2;
    }

    @Override
    public final String toString() {
        // Prints both fields through their own toString, for example
        // ShowSortBottomSheet(currentOrder=..., category=...).
        String str = "ShowSortBottomSheet(currentOrder=" + this.currentOrder + ", category=" + this.category + ")";
        return str;
    }
}
