/*
 * Immutable event carrying the current AttachmentOrder and an AttachmentOrderCategory; both are
 * required and both take part in equality, hashing and text form.
 */
package app.attachments;

import app.attachment3.AttachmentOrder;
import app.attachment3.AttachmentOrderCategory;

import kotlin.support.Intrinsics;

public final class ShowFilterBottomSheet extends AttachmentEvent {

    public final AttachmentOrder currentOrder;
    public final AttachmentOrderCategory category;

    public ShowFilterBottomSheet(final AttachmentOrder currentOrder, final AttachmentOrderCategory attachmentOrderCategory) {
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
        if (!(object instanceof ShowFilterBottomSheet)) {
            return false;
        }
        ShowFilterBottomSheet showFilterBottomSheet = (ShowFilterBottomSheet) object;
        if (!Intrinsics.a(this.currentOrder, showFilterBottomSheet.currentOrder)) {
            return false;
        }
        // category is compared with ==, by reference, while currentOrder goes through
        // Intrinsics.a.
        return this.category == showFilterBottomSheet.category;
    }

    @Override
    public final int hashCode() {
        // Example: an order hash of 10 and a category hash of 7 give 10*31 + 7 = 317. Swapping
        // them gives 7*31 + 10 = 227, so the field order matters.
        int i2 = this.currentOrder.hashCode() * 31;
        int category = this.category.hashCode() + i2;
        return category;
    }

    @Override
    public final String toString() {
        // Prints both fields through their own toString, for example
        // ShowFilterBottomSheet(currentOrder=..., category=...).
        String str = "ShowFilterBottomSheet(currentOrder=" + this.currentOrder + ", category=" + this.category + ")";
        return str;
    }
}
