// Stand-in for WorkManager's constraint controller (the code's minified form): a is its tracker.
package g6;

public class c_2 {
    public final h6.e_2 a;

    public c_2(h6.e_2 tracker) {
        this.a = tracker;
    }

    /** hasConstraint(workSpec): the stand-in tracks no constraint. */
    public boolean b(Object workSpec) {
        return false;
    }
}
