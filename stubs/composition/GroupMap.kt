// Stand-in for Compose runtime's open-addressed scatter map (library internal): sorted keys and values.
package composition

class GroupMap(size: Int) {
    val keys = arrayOfNulls<Any?>(size)
    val values = arrayOfNulls<Any?>(size)

    /** The slot of [key], or the complement of a free slot when it is absent. */
    fun findIndex(key: Any?): Int {
        for (i in keys.indices) {
            if (values[i] == null) return i.inv()
            if (keys[i] == key) return i
        }
        return keys.size.inv()
    }
}
