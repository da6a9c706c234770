// Stand-in for the initial value of a Compose state holder (library internal).
package state

object Initial
