/*
 * Serializable value pairing an AttachmentSort with a filter list. Equality and hashing use both
 * fields, and toString prints them as AttachmentOrder(sort=..., filter=...).
 */
package app.attachment3;

import java.io.Serializable;
import java.util.List;

import app.attachments2.AttachmentSort;
import app.attachment.order.AttachmentFilter;
import app.attachment.order.FilterType;
import app.util2.CallAwaiter;

public final class AttachmentOrder implements Serializable {
	public final AttachmentSort sort;
	public final List filter;

	public AttachmentOrder(final AttachmentSort sort, final List filter) {
		this.sort = sort;
		this.filter = filter;
	}

	/**
	 * The default is SORT_BY_DATE_DESC with a one-element list holding a FILTER_NONE filter.
	 */
	public AttachmentOrder() {
		this(AttachmentSort.SORT_BY_DATE_DESC,
				CallAwaiter.listOf(new AttachmentFilter(FilterType.FILTER_NONE)));
	}

	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (!(o instanceof AttachmentOrder)) {
				return false;
			}
			final AttachmentOrder attachmentOrder = (AttachmentOrder) o;
			// sort is compared by reference and filter through ym.j.a; the same instance is equal
			// at once.
			if (this.sort != attachmentOrder.sort) {
				return false;
			}
			if (!ym.j.a(this.filter, attachmentOrder.filter)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the sort hash plus the filter hash, so both fields must be non-null
		// here.
		return this.filter.hashCode() + (this.sort.hashCode() * 0x1F);
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("AttachmentOrder(sort=");
		sb.append(this.sort);
		sb.append(", filter=");
		sb.append(this.filter);
		sb.append(')');
		return sb.toString();
	}
}
