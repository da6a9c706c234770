package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

import io.solvevia.android.view.common.FabButtonsView;

/** View binding of the discovery (demo) mode screen: the list, the card stack and the action buttons. */
public final class DiscoveryModeBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final CardStackView cardStackView;
    public final FabButtonsView fabButtons;

    public DiscoveryModeBinding(View root, RecyclerView recyclerView, CardStackView cardStackView, FabButtonsView fabButtons) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.cardStackView = cardStackView;
        this.fabButtons = fabButtons;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
