/*
 * Pairs a URI with a descendants flag; equality and hashing both use the two fields, and the
 * exact-class check keeps subclass instances unequal.
 */
package app.util

import android.net.Uri

class UriTrigger(val forDescendants: Boolean, val uri: Uri) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (UriTrigger::class.java != other?.javaClass) {
            return false
        }

        other as UriTrigger
        if (uri != other.uri) {
            return false
        }

        return forDescendants == other.forDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode() * 31
        result = result + forDescendants.hashCode()
        return result
    }
}
