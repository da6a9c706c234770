/*
 * Builds the FAB menu binding in two steps: inflate creates the layout and may attach it to a
 * parent, then bind finds the twelve required children by id and hands them to the private
 * constructor. Any missing child stops bind with a NullPointerException naming that id, so a
 * binding only ever exists with every field set. The root is kept private and exposed through
 * getRoot as a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.solvevia.android.R;

/** Binding of view_fab_menu_actions: the action buttons of FabButtonsView and its drag button. */
public final class ViewFabMenuActionsBinding implements ViewBinding {
    /**
     * Private, unlike the children; callers reach it only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ExtendedFloatingActionButton extendedFabOnDrag;
    public final FloatingActionButton fabAutoDelete;
    public final FloatingActionButton fabDelete;
    public final FloatingActionButton fabHelp;
    public final FloatingActionButton fabKeep;
    public final FloatingActionButton fabSortLater;
    public final ConstraintLayout layoutFab;
    public final LinearLayout layoutSelectAll;
    public final FrameLayout layoutSortLater;
    public final FrameLayout layoutSortLaterDisabled;
    public final FloatingActionButton phoneFab;
    public final FloatingActionButton tchatFab;

    private ViewFabMenuActionsBinding(ConstraintLayout rootView, ExtendedFloatingActionButton extendedFabOnDrag,
            FloatingActionButton fabAutoDelete, FloatingActionButton fabDelete, FloatingActionButton fabHelp,
            FloatingActionButton fabKeep, FloatingActionButton fabSortLater, ConstraintLayout layoutFab,
            LinearLayout layoutSelectAll, FrameLayout layoutSortLater, FrameLayout layoutSortLaterDisabled,
            FloatingActionButton phoneFab, FloatingActionButton tchatFab) {
        this.rootView = rootView;
        this.extendedFabOnDrag = extendedFabOnDrag;
        this.fabAutoDelete = fabAutoDelete;
        this.fabDelete = fabDelete;
        this.fabHelp = fabHelp;
        this.fabKeep = fabKeep;
        this.fabSortLater = fabSortLater;
        this.layoutFab = layoutFab;
        this.layoutSelectAll = layoutSelectAll;
        this.layoutSortLater = layoutSortLater;
        this.layoutSortLaterDisabled = layoutSortLaterDisabled;
        this.phoneFab = phoneFab;
        this.tchatFab = tchatFab;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; when attachToParent is true,
     * parent.addView needs a parent.
     */
    public static ViewFabMenuActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root's layout params
        // from parent without adding the root, so the add below happens at most once.
        View root = inflater.inflate(R.layout.view_fab_menu_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional add, so bind finds the same children whether or not the root was
        // attached.
        return bind(root);
    }

    public static ViewFabMenuActionsBinding bind(View rootView) {
        // Holds the id being looked up; when a lookup fails, it still names that id for the
        // exception.
        int id;
        missingId: {
            // Lookups go in this fixed order and stop at the first null, so when several views are
            // absent only the first one in this order is reported: if fabHelp and tchatFab are
            // both gone, the message names fabHelp.
            id = R.id.extendedFabOnDrag;
            ExtendedFloatingActionButton extendedFabOnDrag = ViewBindings.findChildViewById(rootView, id);
            if (extendedFabOnDrag == null) break missingId;
            id = R.id.fabAutoDelete;
            FloatingActionButton fabAutoDelete = ViewBindings.findChildViewById(rootView, id);
            if (fabAutoDelete == null) break missingId;
            id = R.id.fabDelete;
            FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
            if (fabDelete == null) break missingId;
            id = R.id.fabHelp;
            FloatingActionButton fabHelp = ViewBindings.findChildViewById(rootView, id);
            if (fabHelp == null) break missingId;
            id = R.id.fabKeep;
            FloatingActionButton fabKeep = ViewBindings.findChildViewById(rootView, id);
            if (fabKeep == null) break missingId;
            id = R.id.fabSortLater;
            FloatingActionButton fabSortLater = ViewBindings.findChildViewById(rootView, id);
            if (fabSortLater == null) break missingId;
            id = R.id.layoutFab;
            ConstraintLayout layoutFab = ViewBindings.findChildViewById(rootView, id);
            if (layoutFab == null) break missingId;
            id = R.id.layoutSelectAll;
            LinearLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectAll == null) break missingId;
            id = R.id.layoutSortLater;
            FrameLayout layoutSortLater = ViewBindings.findChildViewById(rootView, id);
            if (layoutSortLater == null) break missingId;
            id = R.id.layoutSortLaterDisabled;
            FrameLayout layoutSortLaterDisabled = ViewBindings.findChildViewById(rootView, id);
            if (layoutSortLaterDisabled == null) break missingId;
            id = R.id.phoneFab;
            FloatingActionButton phoneFab = ViewBindings.findChildViewById(rootView, id);
            if (phoneFab == null) break missingId;
            id = R.id.tchatFab;
            FloatingActionButton tchatFab = ViewBindings.findChildViewById(rootView, id);
            if (tchatFab == null) break missingId;
            // rootView is cast only after all twelve children are found; a root that is not a
            // ConstraintLayout then throws ClassCastException instead.
            return new ViewFabMenuActionsBinding((ConstraintLayout) rootView, extendedFabOnDrag, fabAutoDelete,
                    fabDelete, fabHelp, fabKeep, fabSortLater, layoutFab, layoutSelectAll, layoutSortLater,
                    layoutSortLaterDisabled, phoneFab, tchatFab);
        }
        // getResourceName returns the full package:type/entry form of the failed id, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
