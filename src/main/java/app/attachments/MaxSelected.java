/*
 * Immutable value carrying one int limit, which alone decides its equality, hash and text form.
 */
package app.attachments;

public final class MaxSelected extends AttachmentAction {

    public final int max;

    public MaxSelected(int max) {
        this.max = max;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MaxSelected)) {
            return false;
        }
        MaxSelected maxSelected = (MaxSelected) object;
        return this.max == maxSelected.max;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so max 5 hashes to 5.
        int i = Integer.hashCode(this.max);
        return i;
    }

    @Override
    public final String toString() {
        // Max 5 prints as MaxSelected(max=5).
        return new StringBuilder("MaxSelected(max=").append(this.max).append(')').toString();
    }
}
