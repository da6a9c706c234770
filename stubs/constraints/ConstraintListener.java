// Stand-in for WorkManager's constraint listener (library internal).
package constraints;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
