/*
 * Immutable wrapper around one session id string. Its equality, hash and text form all depend only
 * on that id.
 */
package app.session2;

import text.StringUtils;
import ym.j;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(final String sessionId) {
        j.e("sessionId", (Object)sessionId);
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SessionDetails && j.a((Object)this.sessionId, (Object)((SessionDetails)o).sessionId));
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text by passing the prefix builder, the id and ')' to
        // StringUtils.appendWithSuffix.
        return StringUtils.appendWithSuffix(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
