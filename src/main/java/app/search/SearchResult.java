/*
 * Value state holding one search query; equality, hash and text form depend only on the query
 * string.
 */
package app.search;

import kotlin.support.Intrinsics;

import text.StringUtils;

public final class SearchResult extends ScriptResult {

    public final String query;

    public SearchResult(String str) {
        Intrinsics.e("query", str);
        this.query = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only a SearchResult can be equal, so a SearchResultMyActions with the same query text
        // never is.
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.query, ((SearchResult) obj).query);
    }

    @Override
    public final int hashCode() {
        // Uses the query's hash, so equal queries give equal hashes, as equals requires.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendString(new StringBuilder("SearchResult(query="), this.query, ')');
    }
}
