// Stand-in for a Compose-internal state write callback (merged into u0_2 kind 4): keeps the last value given.
package pointer

class StateSetter(val target: Any?, val kind: Int) : (Any?) -> Unit {
    var last: Any? = null

    override fun invoke(value: Any?) {
        last = value
    }
}
