// Stand-in for ViewPager2's fragment lifecycle event dispatcher (not in the served viewpager2 1.0.0).
package adapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResumeNotifier {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public static void dispatchAll(List<Object> events) {
    }
}
