// Stand-in for a serial executor (library internal): schedules its next task.
package layout;

public class LayoutNode {
    public void scheduleNext() {
    }
}
