// Stand-in for the state a ViewPager2 FragmentStateAdapter keeps (its fields are not public in viewpager2 1.0.0).
package adapter;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.FragmentManager;

public class PagerAdapterState {
    public final ResumeNotifier resumeNotifier = new ResumeNotifier();
    public final LongSparseArray<Object> fragmentStates = new LongSparseArray<>();
    public FragmentManager fragmentManager;
    public int count;

    public int itemCount() {
        return count;
    }
}
