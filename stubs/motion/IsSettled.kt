// Stand-in for a Compose-internal predicate (merged into u0_2 kind 16): every read value counts as settled.
package motion

class IsSettled(val kind: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = true
}
