// Stand-in for Compose runtime's grouped-entries map holder (library internal).
package composition

class ImmutableMapHolder(val map: Any?)
