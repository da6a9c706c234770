/*
 * Value state holding one search query in the my-actions variant; equality, hash and text form
 * depend only on the query string.
 */
package app.search;

import kotlin.support.Intrinsics;

import text.StringUtils;

public final class SearchResultMyActions extends ScriptResult {

    public final String query;

    public SearchResultMyActions(String str) {
        Intrinsics.e("query", str);
        this.query = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only a SearchResultMyActions can be equal, so a SearchResult with the same query text
        // never is, and the two states stay apart.
        if (!(obj instanceof SearchResultMyActions)) {
            return false;
        }
        return Intrinsics.areEqual(this.query, ((SearchResultMyActions) obj).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendString(new StringBuilder("SearchResultMyActions(query="), this.query, ')');
    }
}
