/*
 * Holds six string values as an immutable value object. The constructor stores each argument as
 * given, with null allowed; equals and hashCode both walk all six fields in the same order, so two
 * instances that are equal also share a hash, and toString prints every field by name.
 */
package app.cookies;

import ym.j;

public final class CookiesChoice {

    public final String adjust;

    public final String firstLaunch;

    public final String googleAdUserData;

    public final String googleAdPersonalized;

    public final String googleAdStorage;

    public final String googleAnalyticsStorage;

    /**
     * Takes the values by position, and all six are strings, so swapping two arguments still
     * compiles.
     */
    public CookiesChoice(
            String adjust,
            String firstLaunch,
            String googleAdUserData,
            String googleAdPersonalized,
            String googleAdStorage,
            String googleAnalyticsStorage) {
        this.adjust = adjust;
        this.firstLaunch = firstLaunch;
        this.googleAdUserData = googleAdUserData;
        this.googleAdPersonalized = googleAdPersonalized;
        this.googleAdStorage = googleAdStorage;
        this.googleAnalyticsStorage = googleAnalyticsStorage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CookiesChoice)) {
            return false;
        }
        CookiesChoice cookiesChoice = (CookiesChoice) o;

        // Checks the fields in declaration order and returns false at the first pair that j.a
        // rejects; only when all six pass does the method return true.
        if (!j.a(adjust, cookiesChoice.adjust)) {
            return false;
        }

        if (!j.a(firstLaunch, cookiesChoice.firstLaunch)) {
            return false;
        }

        if (!j.a(googleAdUserData, cookiesChoice.googleAdUserData)) {
            return false;
        }

        if (!j.a(googleAdPersonalized, cookiesChoice.googleAdPersonalized)) {
            return false;
        }

        if (!j.a(googleAdStorage, cookiesChoice.googleAdStorage)) {
            return false;
        }

        if (!j.a(googleAnalyticsStorage, cookiesChoice.googleAnalyticsStorage)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiplier 31, a null field counting as 0, so an all-null
        // instance hashes to 0. The arithmetic wraps in int: with adjust = "a" (hash 97) and the
        // rest null, the result is 97 × 31^5 = 2777027647, which wraps to -1517939649.
        int result = adjust == null ? 0 : adjust.hashCode();
        result = 31 * result + (firstLaunch == null ? 0 : firstLaunch.hashCode());
        result = 31 * result + (googleAdUserData == null ? 0 : googleAdUserData.hashCode());
        result = 31 * result + (googleAdPersonalized == null ? 0 : googleAdPersonalized.hashCode());
        result = 31 * result + (googleAdStorage == null ? 0 : googleAdStorage.hashCode());
        result = 31 * result + (googleAnalyticsStorage == null ? 0 : googleAnalyticsStorage.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CookiesChoice(adjust=");
        sb.append(this.adjust);
        sb.append(", firstLaunch=");
        sb.append(this.firstLaunch);
        sb.append(", googleAdUserData=");
        sb.append(this.googleAdUserData);
        sb.append(", googleAdPersonalized=");
        sb.append(this.googleAdPersonalized);
        sb.append(", googleAdStorage=");
        sb.append(this.googleAdStorage);
        sb.append(", googleAnalyticsStorage=");
        // A null field is appended as the text null; the last field and the closing parenthesis go
        // to q0.c_2.k, and its result is returned.
        return q0.c_2.k(sb, this.googleAnalyticsStorage, ')');
    }
}
