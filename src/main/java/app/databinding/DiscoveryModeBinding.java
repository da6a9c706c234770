package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

import app.core2.MultiHolder;
import io.solvevia.android.R;
import io.solvevia.android.view.common.FabButtonsView;

/** View binding of the discovery (demo) mode screen: the list, the card stack and the action buttons. */
public final class DiscoveryModeBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final CardStackView cardStackView;
    public final FabButtonsView fabButtons;
    /** The done screen: owner the layout, context the animation, state the button, extra the text. */
    public final MultiHolder doneBinding;

    public DiscoveryModeBinding(View root, RecyclerView recyclerView, CardStackView cardStackView, FabButtonsView fabButtons,
            MultiHolder doneBinding) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.cardStackView = cardStackView;
        this.fabButtons = fabButtons;
        this.doneBinding = doneBinding;
    }

    /** Binds activity_discovery_mode. */
    public static DiscoveryModeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_discovery_mode, null, false);
        MultiHolder done = new MultiHolder(root.findViewById(R.id.layoutDemoDone), root.findViewById(R.id.lottieDemoDone),
                root.findViewById(R.id.buttonDemoDone), root.findViewById(R.id.textViewDemoDone), 27);
        return new DiscoveryModeBinding(root, root.findViewById(R.id.recyclerViewDemo), root.findViewById(R.id.cardStackView),
                root.findViewById(R.id.fabButtonsView), done);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
