// Stand-in for a library direction mode.
package direction

enum class DirectionMode { DEFAULT }
