// Stand-in for a dependency factory interface of a merged library (dagger-like): gives its value.
package veldato

interface Factory<T> {
    fun get(): T
}
