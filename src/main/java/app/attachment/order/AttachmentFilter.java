/*
 * A filter value pairing a FilterType with a list of filter strings. It is serializable and
 * compares by value, so two filters with the same type and equal lists count as the same filter in
 * equality checks and hash-based collections. copyWith and the one-argument constructor are the
 * shortcuts for building a filter from an existing type.
 */
package app.attachment.order;

import java.io.Serializable;
import java.util.List;

import java.util.Collections;

import ktruntime.Checks;

public final class AttachmentFilter implements Serializable {
    public final FilterType type;
    /**
     * Unlike type, this field is not final and can be reassigned after construction, which changes
     * the result of equals and hashCode.
     */
    public List<String> filterString;

    public AttachmentFilter(FilterType filterType, List<String> list) {
        Checks.checkParameter("type", filterType);
        Checks.checkParameter("filterString", list);
        this.type = filterType;
        this.filterString = list;
    }

    /**
     * Keeps the source filter's type and swaps in the given list.
     */
    public static AttachmentFilter copyWith(AttachmentFilter attachmentFilter, List<String> list) {
        FilterType filterType = attachmentFilter.type;
        Checks.checkParameter("type", filterType);
        return new AttachmentFilter(filterType, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AttachmentFilter)) {
                return false;
            }
            AttachmentFilter attachmentFilter = (AttachmentFilter) obj;
            // type is compared by reference, and the lists through Checks.equal.
            if (this.type != attachmentFilter.type || !Checks.equal(this.filterString, attachmentFilter.filterString)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Type hash times 31 plus list hash. With a type hash of 2 and a list hash of 5, this
        // gives 2 * 31 + 5 = 67.
        return this.filterString.hashCode() + ((this.type.hashCode() + 0) * 31);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("AttachmentFilter(type=");
        sb2.append(this.type);
        sb2.append(", filterString=");
        sb2.append(this.filterString);
        sb2.append(')');
        return sb2.toString();
    }

    /**
     * A filter of this type with an empty string list.
     */
    public AttachmentFilter(FilterType filterType) {
        this(filterType, Collections.emptyList());
    }
}
