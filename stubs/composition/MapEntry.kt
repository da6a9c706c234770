// Stand-in for Compose runtime's keyed group entry (library internal).
package composition

class MapEntry(val key: Int, val dataKey: Any?)
