/*
 * Wraps an Android system pointer type as a Compose pointer icon whose equality, hash and string
 * form all depend only on that integer.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerIcon as k_2

/**
 * Pointer icon identified by an Android system pointer type.
 */
class AndroidPointerIcon(val type: Int) : k_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidPointerIcon) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
