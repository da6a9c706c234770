/*
 * Immutable record of an id, a time and a non-null details string, whose toString shows all three
 * and wraps details in single quotes.
 */
package app.model;

import text.StringUtils;

import ym.j;

public final class DataPoint {
    public final long id;
    public final long time;
    public final String details;

    public DataPoint(String details, long id, long time) {
        j.e("details", details);
        this.id = id;
        this.time = time;
        this.details = details;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPoint(id=");
        sb.append(this.id);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", details='");
        return StringUtils.concat(sb, this.details, "')");
    }
}
