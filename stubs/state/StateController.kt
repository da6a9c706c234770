// Stand-in for a Compose state controller of a merged library class (no members called).
package state

interface StateController
