/*
 * UI event reporting the end of a fetch, carrying a list of emails and an isDoneForGood flag;
 * equality needs both the lists (compared through j.a) and the flags to match.
 */
package app.subscriptions2;

import java.util.List;

import text.StringUtils;
import ym.j;

public final class ShowFetchEnded extends UiEvent {
    public final List emails;
    public final boolean isDoneForGood;

    /**
     * The flag comes first among the arguments, but the field order, the hash and toString put
     * emails first.
     */
    public ShowFetchEnded(boolean isDoneForGood, List list) {
        super();
        j.e("emails", list);
        this.emails = list;
        this.isDoneForGood = isDoneForGood;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ShowFetchEnded) {
            ShowFetchEnded showFetchEnded = (ShowFetchEnded) obj;
            if (j.a(emails, showFetchEnded.emails) && isDoneForGood == showFetchEnded.isDoneForGood)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the list hash plus 1 when done for good, so a list hashing to 2
        // with true gives 63.
        return ((emails.hashCode() * 31) + (isDoneForGood ? 1 : 0));
    }

    public final String toString() {
        // Output reads as ShowFetchEnded(emails=..., isDoneForGood=...), matching the field order.
        StringBuilder sb = new StringBuilder("ShowFetchEnded(emails=");
        sb.append(emails);
        sb.append(", isDoneForGood=");
        return StringUtils.finishWithBoolean(sb, isDoneForGood, ')');
    }
}
