// Stand-in for Compose runtime's JoinedKey (library internal).
package composition

data class KeyedValue(val left: Any?, val right: Any?)
