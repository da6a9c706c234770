// Stand-in for Compose runtime's MutableVector (its constructor is library-internal): a growable list over an initial array.
package vector

class ObjectVector<T>(initial: Array<T?>) {
    private val items = ArrayList<T>(initial.size)

    val size: Int get() = items.size

    fun addAll(index: Int, elements: List<T>): Boolean = items.addAll(index, elements)

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    fun removeAt(index: Int): T = items.removeAt(index)
}
