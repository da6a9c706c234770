// Facade: Compose ui-text's FontStyle box under its minified name (a is the value).
package p2

class i(@JvmField val a: Int)
