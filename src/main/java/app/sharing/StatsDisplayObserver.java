/*
 * Reacts to Boolean values on behalf of a StatsViewModel by asking it to refresh the display with
 * its stored StatsDisplay and the user's first name.
 */
package app.sharing;

import androidx.lifecycle.Observer;

import io.solvevia.android.data.entity.StatsDisplay;
import io.solvevia.android.data.entity.User;

public final class StatsDisplayObserver implements Observer {
    public final StatsViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        boolean running = (Boolean) value;
        StatsViewModel vm = this.viewModel;
        ym.j.e("this$0", vm);
        // A false value is ignored unless vm.isEnabled is exactly Boolean.TRUE, so a null
        // isEnabled counts as off. A true value always leads to a refresh.
        if (!running && !ym.j.a(vm.isEnabled, Boolean.TRUE)) {
            return;
        }
        StatsDisplay display = vm.display;
        User user = vm.user;
        // The partner code argument is always null here, and a null user gives a null first name.
        vm.refreshDisplay(display, user != null ? user.getFirstName() : null, null);
    }

    public StatsDisplayObserver(StatsViewModel stats) {
        this.viewModel = stats;
    }
}
