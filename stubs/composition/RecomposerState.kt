// Stand-in for Compose runtime's Recomposer.State (library internal order).
package composition

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
