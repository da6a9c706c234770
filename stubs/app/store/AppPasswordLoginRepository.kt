// Stand-in for a library holder handing out its current value.
package app.store

class AppPasswordLoginRepository(private val value: Any?) {
    fun current(): Any? = value
}
