/*
 * Immutable value carrying one int count, which alone decides its equality, hash and text form.
 */
package app.attachments;

public final class NotifyDemandDeleted extends AttachmentAction {
    public final int quantity;

    public NotifyDemandDeleted(final int quantity) {
        super();
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) return true;
        if (!(object instanceof NotifyDemandDeleted)) return false;
        NotifyDemandDeleted other = (NotifyDemandDeleted)object;
        // Two instances are equal exactly when their counts match; the object's own identity plays
        // no part beyond the first shortcut.
        return quantity == other.quantity;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the count itself, so quantity 4 hashes to 4.
        return Integer.hashCode(quantity);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NotifyDemandDeleted(quantity=").append(quantity).append(')').toString();
    }
}
