/*
 * Copies a collection into an array by walking its iterator instead of trusting size, so a
 * collection that grows or shrinks mid-copy still yields exactly the elements iterated. a returns
 * an Object array, and b fills or replaces a caller-supplied typed array.
 */
@file:JvmName("i")

package kotlin.support

import java.util.Arrays

@JvmField
val a: Array<Any?> = arrayOfNulls(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return a
    val it = collection.iterator()
    if (!it.hasNext()) return a
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grow by half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) throw OutOfMemoryError()
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!it.hasNext()) {
            return Arrays.copyOf(result, i)
        }
    }
}

fun <T> b(collection: Collection<*>, array: Array<T?>): Array<T?> {
    val size = collection.size
    if (size == 0) {
        // Following the toArray contract, the slot after the last copied element, here index 0, is
        // set to null.
        if (array.size > 0) array[0] = null
        return array
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
    var i = 0
    @Suppress("UNCHECKED_CAST")
    while (true) {
        result[i++] = it.next() as T?
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grow by half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) throw OutOfMemoryError()
            }
            result = Arrays.copyOf(result, newSize)

        } else if (!it.hasNext()) {
            // When the caller's array had room, the slot after the last element is nulled; a newly
            // allocated array is trimmed to the count instead.
            if (result === array) {
                array[i] = null // null-terminate
                return array
            } else {
                return Arrays.copyOf(result, i)
            }
        }
    }
}
