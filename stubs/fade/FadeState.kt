// Stand-in for Compose animation's crossfade item state (an internal lambda's captures): the shown key, the keys
// still drawn and the recompose scope to invalidate.
package fade

class FadeItemKey

class FadeState(@JvmField var current: Any?, @JvmField val items: MutableList<Any?>, @JvmField var scope: FadeScope?)

class FadeScope(@JvmField val owner: FadeScopeOwner?)

fun interface FadeScopeOwner {
    fun invalidate(scope: FadeScope, instance: Any?): Any?
}
