/*
 * Value holder for one ordering entry: a Serializable key, a text resource id and an optional
 * icon. equals, hashCode and toString cover all three fields.
 */
package app.attachment3;

import java.io.Serializable;

public final class AttachmentOrderData {
	public final Serializable sort;
	public final int textRes;
	public final Integer icon;

	public AttachmentOrderData(final Serializable sort, final int textRes, final Integer icon) {
		this.sort = sort;
		this.textRes = textRes;
		this.icon = icon;
	}

	@Override
	public final boolean equals(final Object o) {
		boolean b = true;
		if (this != o) {
			if (o instanceof AttachmentOrderData) {
				final AttachmentOrderData attachmentOrderData = (AttachmentOrderData) o;
				// Two instances are equal when sort and icon match through ym.j.a and textRes is
				// the same; an object of any other type is never equal.
				if (!ym.j.a((Object) this.sort, (Object) attachmentOrderData.sort) || this.textRes != attachmentOrderData.textRes
						|| !ym.j.a((Object) this.icon, (Object) attachmentOrderData.icon)) {
					b = false;
				}
			} else {
				b = false;
			}
		}
		return b;
	}

	@Override
	public final int hashCode() {
		// The hash is (sort*31 + textRes)*31 plus the icon hash, with a null icon counting 0. For
		// example, sort hash 1, textRes 2 and no icon give (31+2)*31 = 1023. sort must be
		// non-null.
		final int n = (this.sort.hashCode() * 31 + this.textRes) * 31;
		final Integer icon = this.icon;
		int hashCode;
		if (icon == null) {
			hashCode = 0;
		} else {
			hashCode = icon.hashCode();
		}
		return n + hashCode;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("AttachmentOrderData(sort=");
		sb.append((Object) this.sort);
		sb.append(", textRes=");
		sb.append(this.textRes);
		sb.append(", icon=");
		sb.append((Object) this.icon);
		sb.append(')');
		return sb.toString();
	}
}
