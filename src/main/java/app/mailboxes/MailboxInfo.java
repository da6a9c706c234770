/*
 * Describes one mailbox row: its address, provider, count of newsletters to sort, logo resource
 * and four status flags. equals compares all eight fields, hashCode folds them in the same order
 * with 31 as the multiplier, and toString prints them. isActive is the only mutable field, since
 * the checkbox listener writes it. Toggling it therefore changes both equality and hash of a live
 * instance.
 */
package app.mailboxes;

import app.sync3.HashUtils;

import text.StringUtils;

import app.sdk.CollectionUtils;

import ym.j;

public final class MailboxInfo {
    public final String email;
    public final String provider;
    public final int newslettersCount;
    public final int logo;
    public final boolean isFetching;
    public boolean isActive;
    public final boolean isShutdown;
    public final boolean isInvalidGrant;

    public MailboxInfo(String str, String str2, int i, int i2, boolean z, boolean z2, boolean z3, boolean z4) {
        // Only email and provider are passed to j.e; the numbers and flags are taken as given.
        j.e("email", str);
        j.e("provider", str2);
        this.email = str;
        this.provider = str2;
        this.newslettersCount = i;
        this.logo = i2;
        this.isFetching = z;
        this.isActive = z2;
        this.isShutdown = z3;
        this.isInvalidGrant = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailboxInfo)) {
            return false;
        }
        MailboxInfo mailboxInfo = (MailboxInfo) obj;
        if (!j.a(this.email, mailboxInfo.email)) {
            return false;
        }
        if (!j.a(this.provider, mailboxInfo.provider)) {
            return false;
        }
        if (this.newslettersCount != mailboxInfo.newslettersCount) {
            return false;
        }
        if (this.logo != mailboxInfo.logo) {
            return false;
        }
        if (this.isFetching != mailboxInfo.isFetching) {
            return false;
        }
        if (this.isActive != mailboxInfo.isActive) {
            return false;
        }
        if (this.isShutdown != mailboxInfo.isShutdown) {
            return false;
        }
        return this.isInvalidGrant == mailboxInfo.isInvalidGrant;
    }

    @Override
    public final int hashCode() {
        // Seeds with email.hashCode() * 31, then folds in provider, newslettersCount and logo
        // through the two helpers, each time with 31.
        int e = HashUtils.mixInt(this.logo, HashUtils.mixInt(this.newslettersCount, CollectionUtils.mixString(this.provider, this.email.hashCode() * 31, 31), 31), 31);
        boolean z = this.isFetching;
        int i = 1;
        int i2 = z ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        // Each flag adds 1 when true and 0 when false, then the sum is multiplied by 31. With e =
        // 0 and flags false, true, false, true, this gives 0, then 31, then 961, and 962 at the
        // end.
        int i3 = (e + i2) * 31;
        boolean z2 = this.isActive;
        int i4 = z2 ? 1 : 0;
        if (i4 != 0) {
            i4 = 1;
        }
        int i5 = (i3 + i4) * 31;
        boolean z3 = this.isShutdown;
        int i6 = z3 ? 1 : 0;
        if (i6 != 0) {
            i6 = 1;
        }
        int i7 = (i5 + i6) * 31;
        boolean z4 = this.isInvalidGrant;
        int i8 = z4 ? 1 : 0;
        // Unlike the three flags before it, the last flag is not followed by a multiply; it is
        // added directly to the result.
        if (i8 == 0) {
            i = i8;
        }
        return i7 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MailboxInfo(email=");
        sb.append(this.email);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", newslettersCount=");
        sb.append(this.newslettersCount);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", isFetching=");
        sb.append(this.isFetching);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", isShutdown=");
        sb.append(this.isShutdown);
        sb.append(", isInvalidGrant=");
        return StringUtils.appendAndBuild(sb, this.isInvalidGrant, ')');
    }
}
