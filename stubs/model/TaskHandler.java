// Stand-in for the MoEngage SDK's task handler (not served here): keeps the jobs submitted to it.
package model;

import java.util.ArrayList;
import java.util.List;

public final class TaskHandler {
    public final List<Object> submitted = new ArrayList<>();

    public boolean submit(Object job) {
        return submitted.add(job);
    }

    public boolean async(Object job) {
        return submitted.add(job);
    }
}
