// Stand-in for Compose runtime's Recomposer.State, as the Recomposer stand-in holds it.
package app.runtime;

public enum LifecycleState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
