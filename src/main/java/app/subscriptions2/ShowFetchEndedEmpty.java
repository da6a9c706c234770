/*
 * UI event holding only a list of emails, with no done flag, unlike ShowFetchEnded; equality uses
 * j.a on the list and the hash uses the list's own hashCode.
 */
package app.subscriptions2;

import java.util.List;

import text.ToStringUtils;
import ym.j;

public final class ShowFetchEndedEmpty extends UiEvent {
    public final List emails;

    public ShowFetchEndedEmpty(List list) {
        super();
        j.e("emails", list);
        // Kept by reference, so later changes to the same list alter equals and hashCode results
        // for this event.
        this.emails = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowFetchEndedEmpty)) return false;
        ShowFetchEndedEmpty showFetchEndedEmpty = (ShowFetchEndedEmpty) obj;
        return j.a(emails, showFetchEndedEmpty.emails);
    }

    @Override
    public final int hashCode() {
        return emails.hashCode();
    }

    public final String toString() {
        return ToStringUtils.finishWithObject(new StringBuilder("ShowFetchEndedEmpty(emails="), emails, ')');
    }
}
