// Stand-in for Compose runtime's entry list holder (library internal).
package composition

class ListHolder(val entries: List<Any?>)
