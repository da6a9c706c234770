/*
 * A value type holding a title, a message and a summary as CharSequence. Equality, hashing and the
 * text form all cover the three fields, and each field may be null.
 */
package app.notification;

import kotlin.support.Intrinsics;

public final class TextContent {
    public final CharSequence title;
    public final CharSequence message;
    public final CharSequence summary;

    public TextContent(CharSequence title, CharSequence message, CharSequence summary) {
        this.title = title;
        this.message = message;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextContent)) return false;
        TextContent that = (TextContent) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the first value's
        // equals, so a String and a StringBuilder with the same text do not match.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return Intrinsics.areEqual(this.summary, that.summary);
    }

    @Override
    public final int hashCode() {
        // Folds as (title*31 + message)*31 + summary, consistent with equals; a null field
        // hashes as 0.
        return (this.summary == null ? 0 : this.summary.hashCode()) + ((this.message == null ? 0 : this.message.hashCode()) + ((this.title == null ? 0 : this.title.hashCode()) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // Nulls appear as null in the output, and each CharSequence is appended through its own
        // toString.
        return "TextContent(title=" + this.title + ", message=" + this.message + ", summary=" + this.summary + ')';
    }
}
