// Stand-in for a MoEngage SDK holder (minified name; not served here): the push config slot and the task queue,
// which records the jobs handed to it and runs none.
package j6;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class i {
    public Object b;
    /** The actor role: its scope b, consumer c, channel d and pending count e. */
    public Object d;
    public Object e;
    public final List<Object> jobs = new ArrayList<>();
    /** The tags of the jobs running now. */
    public final HashSet<Object> c = new HashSet<>();

    public void F(Object job) {
        jobs.add(job);
    }

    /** Submits a job: recorded like F. */
    public void G(Object job) {
        jobs.add(job);
    }

    // The push config holder (kind 8) of the MoEngage builder: b is its resource config.
    public int kind;
    public options.OptionHandler options;
    public callbacks.SimpleCallback primaryCallback;
    public callbacks.SimpleCallback secondaryCallback;

    public i() {
    }

    public i(int kind) {
        this.kind = kind;
    }

    public Object getResourceConfig() { return b; }
    public void setResourceConfig(Object config) { b = config; }
}
