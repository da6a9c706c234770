// Facade: the minified name of androidx's FragmentStateAdapter (a() is getItemCount, o() createFragment); it is a real FragmentStateAdapter.
package z5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class b_2 extends FragmentStateAdapter {
    public b_2(FragmentActivity activity) {
        super(activity);
    }

    public b_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int a();

    public abstract Fragment o(int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final Fragment createFragment(int position) {
        return o(position);
    }
}
