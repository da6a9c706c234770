// Facade: Compose ui-text's FontSynthesis box under its minified name (a is the value).
package p2

class j(@JvmField val a: Int)
