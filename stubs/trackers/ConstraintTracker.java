// Stand-in for WorkManager's constraint tracker (library internal): its current state.
package trackers;

public class ConstraintTracker {
    public Object currentState;
}
