/*
 * Immutable value holding an optional Integer quantity and a required email string, with equality,
 * hashing and text form built from both fields.
 */
package app.attachments;

import kotlin.support.Intrinsics;

public final class DownloadReady extends AttachmentAction {

    /**
     * May be null; equals compares it through Intrinsics.a and hashCode counts null as 0.
     */
    public final Integer quantity;
    public final String email;

    public DownloadReady(final Integer quantity, final String email) {
        Intrinsics.e("email", email);
        this.quantity = quantity;
        this.email = email;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DownloadReady)) {
            return false;
        }
        DownloadReady downloadReady = (DownloadReady) object;
        if (!Intrinsics.a(this.quantity, downloadReady.quantity)) {
            return false;
        }
        if (!Intrinsics.a(this.email, downloadReady.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer quantity = this.quantity;
        // Example: quantity 3 gives 93, and the email's hash is added to that; a null quantity
        // gives 0, leaving just the email hash.
        int obj3 = (quantity == null ? 0 : quantity.hashCode()) * 31;
        int obj1 = this.email.hashCode() + obj3;
        return obj1;
    }

    @Override
    public final String toString() {
        // Produces text such as DownloadReady(quantity=3, email=...), with the email and the
        // closing ')' passed to q0.c_2.k together with the builder.
        return q0.c_2.k(new StringBuilder("DownloadReady(quantity=").append(this.quantity).append(", email="), this.email, ')');
    }
}
